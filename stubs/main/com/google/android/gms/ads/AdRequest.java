// Stand-in for the Google Mobile Ads SDK class AdRequest (the real SDK is not on Maven Central),
// with only the members this project calls.
package com.google.android.gms.ads;

/** An ad request. It carries nothing; the stand-in ads never go to the network. */
public class AdRequest {

	protected AdRequest(Builder builder) {
	}

	/** Builds an {@link AdRequest}. */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
