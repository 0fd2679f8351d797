// Stand-in for Google Mobile Ads (not served here): loads succeed at once; a shown ad logs and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A banner that shows nothing. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Takes the banner's size, as a shown banner would. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
    }

    public void loadAd(AdRequest request) {
        // Only logs and shows nothing, unlike the real banner, which fetches an ad over the
        // network.
        Log.i("AdView", "banner " + adSize + " " + adUnitId + " loaded"
                + (request.testDevice != null ? " (test)" : ""));
    }

    public void destroy() {
        Log.i("AdView", "banner " + adUnitId + " destroyed");
    }
}
