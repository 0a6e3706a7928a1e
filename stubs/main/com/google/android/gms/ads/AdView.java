// Stand-in for the Google Mobile Ads SDK class AdView (the real SDK is not on Maven Central),
// with only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner view that shows nothing. loadAd counts the request and then tells the listener, from
 * the main looper, that an ad was loaded and seen.
 */
public class AdView extends FrameLayout {

	private AdListener adListener;
	private int loadCount;
	private boolean paused;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		loadCount++;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Read the listener now: it may have been set after loadAd was called.
				AdListener listener = adListener;
				if (listener != null) {
					listener.onAdLoaded();
					listener.onAdImpression();
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/** Number of loadAd calls so far. */
	public int getLoadCount() {
		return loadCount;
	}

	/** True after pause() until the next resume(). */
	public boolean isPaused() {
		return paused;
	}
}
