// Stand-in for the ads SDK's AdRequest and its Builder (outside code not served here): built from a Builder, which holds
// network extras and test devices, for banners and interstitials.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.HashSet;

public final class AdRequest {


    /**
     * Ignores the builder; the real AdRequest keeps its extras.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {

        public final Bundle networkExtras = new Bundle();
        public final HashSet<String> testDevices = new HashSet<>();

        public Builder() {
        }

        public Builder(int kind) {
        }

        public Builder addNetworkExtras(Bundle extras) {
            networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
            return this;
        }
    }
}
