// Stand-in for the mobile ads SDK's AdListener, an ad service that is not rebuilt here: the two
// callbacks that the project overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
