/*
 * Declares the lifecycle a banner ad holder offers: create, configure and load, show, hide, pause,
 * resume and destroy.
 */
package com.example.allquotes.ad;

import android.content.Context;

public interface AdHolder {

    void createAd(Context context);
    void showAdView();
    void hideAdView();
    void destroyAd();
    void pauseAd();
    void resumeAd();
    void initAD(boolean isNight, boolean isTablet, AdHolderListener adListener);

}
