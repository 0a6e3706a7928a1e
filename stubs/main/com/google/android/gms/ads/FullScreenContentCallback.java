// Stand-in for the Google Mobile Ads SDK class FullScreenContentCallback (the real SDK is not on
// Maven Central), with only the members this project calls.
package com.google.android.gms.ads;

/** Receives full screen ad events. Every method does nothing unless overridden. */
public class FullScreenContentCallback {

	public void onAdClicked() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void onAdImpression() {
	}

	public void onAdShowedFullScreenContent() {
	}
}
