// Stand-in for the MoPub ad service's banner view, which is not rebuilt here: it shows no ad and
// only logs what is asked of it.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        Log.i("MoPub", "banner load " + adUnitId);
    }

    public void destroy() {
        Log.i("MoPub", "banner destroy " + adUnitId);
    }
}
