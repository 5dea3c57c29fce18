/*
 * Callbacks through which the ad holder places its view and reports load results.
 */
package com.example.allquotes.ad;

import android.view.View;

public interface AdHolderListener {

    void addView(View view);
    void onAdFailedToLoad();
    void onAdLoaded();
}
