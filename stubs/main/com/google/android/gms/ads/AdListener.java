// Stand-in for the Google Mobile Ads SDK class AdListener (the real SDK is not on Maven Central),
// with only the members this project calls.
package com.google.android.gms.ads;

/** Receives banner ad events. Every method does nothing unless overridden. */
public abstract class AdListener {

	public void onAdImpression() {
	}

	public void onAdSwipeGestureClicked() {
	}
}
