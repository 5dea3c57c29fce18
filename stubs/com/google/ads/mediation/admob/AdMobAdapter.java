// Stand-in for the mobile ads SDK's AdMobAdapter, an ad service that is not rebuilt here: only
// its class is named, as the key of a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
