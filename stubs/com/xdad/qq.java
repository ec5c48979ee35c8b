// Stand-in for an interstitial ad SDK that can't be had here: shows no ad and returns.
package com.xdad;

import android.app.Activity;

public class qq {

    public static void show(Activity activity) {
    }
}
