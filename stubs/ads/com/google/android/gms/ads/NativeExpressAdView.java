/*
 * Stand-in for the Google Mobile Ads SDK (no registry serves it, and an ad service is not rebuilt):
 * only the members that the app calls.
 */
package com.google.android.gms.ads;

/**
 * An empty class here, unlike the SDK's, which is a view.
 */
public class NativeExpressAdView {
}
