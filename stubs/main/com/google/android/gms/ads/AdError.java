// Stand-in for the Google Mobile Ads SDK class AdError (the real SDK is not on Maven Central),
// with only the members this project calls.
package com.google.android.gms.ads;

/** An error reported by an ad. The stand-in never reports one by itself. */
public class AdError {
}
