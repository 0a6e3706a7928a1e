// Stand-in for the Google Mobile Ads SDK class AdView (the real SDK is not on Maven Central),
// with only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner view that shows nothing: loading, pausing and resuming have nothing to do.
 */
public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void pause() {
	}

	public void resume() {
	}
}
