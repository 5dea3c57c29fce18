// Stand-in for the mobile ads SDK's AdSize, an ad service that is not rebuilt here: the three
// banner sizes that the project names.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * These carry no dimensions here, unlike the SDK's sizes.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize LEADERBOARD = new AdSize();

    private AdSize() {
    }
}
