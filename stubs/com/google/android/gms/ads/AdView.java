// Stand-in for the mobile ads SDK's AdView, an ad service that is not rebuilt here: it keeps
// its ad unit id, reaches no server and serves no ad, and loadAd calls no listener back.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Here nothing is checked, whereas the SDK requires size and unit id set first.
     */
    public void loadAd(AdRequest adRequest) {
    }

    // No ad is served, so the banner takes no room from the layout around it.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
