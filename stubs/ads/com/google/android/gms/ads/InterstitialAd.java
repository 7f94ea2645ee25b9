/*
 * Stand-in for the Google Mobile Ads SDK (no registry serves it, and an ad service is not rebuilt):
 * only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * loadAd answers on the main looper after it returns: onAdFailedToLoad when no ad unit id is set,
 * else onAdLoaded. show() shows nothing and ends with onAdClosed.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onAdFailedToLoad(1); // the SDK's code for an invalid request
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        // Unlike the SDK, which shows only a loaded ad and reports closing when the user dismisses
        // it, this closes at once.
        listener.onAdClosed();
    }
}
