// Stand-in for the AdMob SDK's com.google.ads, which no registry serves and no ad service backs here:
// a plain placeholder banner with the word "Ad", which reports itself received when loaded.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private AdListener adListener;

    public AdView(Activity activity, AdSize adSize) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (adSize.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 213, 79));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onReceiveAd(this);
        }
    }

    public void destroy() {
        adListener = null;
    }
}
