// Stand-in for the Google Mobile Ads SDK class LoadAdError (the real SDK is not on Maven Central),
// with only the members this project calls.
package com.google.android.gms.ads;

/** An error reported when an ad fails to load. The stand-in never reports one by itself. */
public class LoadAdError extends AdError {
}
