/*
 * Stand-in for the Google Mobile Ads SDK (no registry serves it, and an ad service is not rebuilt):
 * only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Ignores the id; the SDK makes that device receive test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
