/*
 * Stand-in for the Google Mobile Ads SDK (no registry serves it, and an ad service is not rebuilt):
 * only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the SDK starts itself with this app id.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
