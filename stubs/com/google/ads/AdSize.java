// Stand-in for the AdMob SDK's com.google.ads, which no registry serves: a banner's height in dp.
package com.google.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(50);

    final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
