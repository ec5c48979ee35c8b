// Stand-in for the AdMob SDK's com.google.ads, which no registry serves: an ad, as handed to an AdListener.
package com.google.ads;

public interface Ad {
}
