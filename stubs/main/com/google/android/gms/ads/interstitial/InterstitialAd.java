// Stand-in for the Google Mobile Ads SDK class InterstitialAd (the real SDK is not on Maven
// Central), with only the members this project calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A blank full screen ad. load always succeeds and show displays nothing; both answer through
 * the main looper, as the real ads answer later rather than during the call.
 */
public class InterstitialAd {

	/** Number of show calls so far, over all ads, so tests can see that an ad was shown. */
	public static int shownCount;

	private FullScreenContentCallback fullScreenContentCallback;

	protected InterstitialAd() {
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest,
			final InterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loadCallback.onAdLoaded(new InterstitialAd());
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
		this.fullScreenContentCallback = fullScreenContentCallback;
	}

	/** Shows nothing, then reports the ad as shown, seen and closed by the user. */
	public void show(Activity activity) {
		shownCount++;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Read the callback now: callers may set it right after show.
				FullScreenContentCallback callback = fullScreenContentCallback;
				if (callback != null) {
					callback.onAdShowedFullScreenContent();
					callback.onAdImpression();
					callback.onAdDismissedFullScreenContent();
				}
			}
		});
	}
}
