// Stand-in for the mobile ads SDK's AdRequest, an ad service that is not rebuilt here: a request
// that carries nothing, since no server is asked.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Ignores both arguments here, unlike the SDK, which keeps the extras.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
