/*
 * Wraps one Google Mobile Ads banner view and drives its lifecycle for the caller. createAd builds
 * the view, and every other method does nothing while no view exists, so createAd must come first
 * and destroyAd returns the holder to that empty state. initAD picks a size from orientation and
 * device type, loads a request, relays load results to the AdHolderListener and hands the view to
 * it for placement.
 */
package com.example.allquotes.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.example.allquotes.Constants;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdHolderImpl implements AdHolder {

    /**
     * Null before createAd and after destroyAd; every method checks it before use.
     */
    private AdView adView;

    @Override
    public void createAd(Context context) {
        adView = new AdView(context);
    }

    @Override
    public void showAdView() {
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAdView() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroyAd() {
        if(adView != null) {
            adView.destroy();
            // Clearing the reference makes later calls do nothing instead of touching a destroyed
            // view.
            adView = null;
        }
    }

    @Override
    public void pauseAd() {
        if(adView != null) {
            adView.pause();
        }
    }

    @Override
    public void resumeAd() {
        // A hidden banner stays paused when resumed.
        if(adView != null && adView.getVisibility() == View.VISIBLE) {
            adView.resume();
        }
    }

    @Override
    public void initAD(boolean isNight, boolean isTablet, AdHolderListener adListener) {
        if (adView != null) {

            AdSize adSize;
            int orientation = adView.getContext().getResources().getConfiguration().orientation;
            // Example: a phone held in landscape gets BANNER and in portrait SMART_BANNER, while a
            // tablet in either orientation gets LEADERBOARD below.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adSize = AdSize.BANNER;
            } else {
                adSize = AdSize.SMART_BANNER;
            }
            // tablets always get a leaderboard, regardless of orientation
            if (isTablet) {
                adSize = AdSize.LEADERBOARD;
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId(Constants.AD_BANNER_ID);

            // Empty extras bundle, attached to the request for the AdMob adapter.
            Bundle extras = new Bundle();
            try {
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(
                        AdMobAdapter.class, extras).build();
                adView.loadAd(adRequest);

                adView.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        if (adListener != null) {
                            adListener.onAdFailedToLoad();
                        }
                    }
                });
            } catch (Exception e) {
                // A failure while building or loading the request reports the same callback as a
                // failed load.
                if (adListener != null) {
                    adListener.onAdFailedToLoad();
                }
            }

            // The view is handed over even after a failure, so the caller places it either way.
            if (adListener != null) {
                adListener.addView(adView);
            }
        }
    }
}
