// Stand-in for the AdMob SDK's com.google.ads, which no registry serves: a request for an ad.
package com.google.ads;

public class AdRequest {

    /** Why no ad came; the stand-in always delivers, so it names no reason. */
    public enum ErrorCode {
    }
}
