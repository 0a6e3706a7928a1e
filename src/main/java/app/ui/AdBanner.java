/*
 * Manages two AdMob banner views found in the given layout, plus one interstitial ad. The
 * constructor reads two ad unit ids from string resources and calls initBanners. initBanners looks
 * up the views, starts their loads, raises them above their siblings and leaves only the bottom
 * banner visible. pauseBanners and resumeBanners pass the banners' pause and resume calls through,
 * while showInterstitial and setBannersVisible post their work to the UI thread. The interstitial
 * loads lazily: a show call with nothing loaded only requests one, and a later call shows it once
 * it has arrived.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.R;

public class AdBanner {
	
	private Activity activity;
	private RelativeLayout layout;
	private AdView topBanner;
	private AdView bottomBanner;
	 private String topAdUnitId;
	 private String bottomAdUnitId;
	private InterstitialAd interstitialAd;

	public AdBanner(Activity activity,RelativeLayout layout){
		
		this.activity = activity;
		this.layout = layout;

		topAdUnitId = activity.getString(R.string.ad_unit_id_top);

		bottomAdUnitId = activity.getString(R.string.ad_unit_id_bottom);

		initBanners();
	}

	/**
	 * Requests the interstitial under the bottom banner's ad unit id. The callback stores the
	 * loaded ad, or null on failure, and showInterstitial tests that field.
	 */
	private void loadInterstitial() {
		InterstitialAd.load(activity, bottomAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback(){

			@Override
			public void onAdFailedToLoad(LoadAdError e) {

				interstitialAd = null;
			}

			@Override
			public void onAdLoaded(InterstitialAd ad) {

				interstitialAd = ad;

			}

		});
	}

	public void initBanners() {

		topBanner = layout.findViewById(R.id.topAd);
		bottomBanner = layout.findViewById(R.id.bottomAd);


		// Top Banner
        topBanner.loadAd(new AdRequest.Builder().build());


        // Bottom Banner
        bottomBanner.loadAd(new AdRequest.Builder().build());


		// bringToFront moves each banner to the end of its parent's child order, so it draws over
		// sibling views in the RelativeLayout.
		topBanner.bringToFront();
		bottomBanner.bringToFront();

		bottomBanner.setAdListener(new AdListener(){


			@Override
			public void onAdImpression() {

			}

			@Override
			public void onAdSwipeGestureClicked() {

			}


		});




		// Starts with the top banner hidden and the bottom one shown.
		setBannersVisible(false,true);

	}

	public void pauseBanners(){

		if(topBanner != null) {
			topBanner.pause();
		}
		if(bottomBanner != null) {
			bottomBanner.pause();
		}
	}

	public void resumeBanners(){
		if(topBanner != null) {
			topBanner.resume();
		}
		if(bottomBanner != null) {
			bottomBanner.resume();
		}
	}

	/**
	 * With no ad loaded, this call shows nothing and only starts a load. After a shown ad is
	 * dismissed, a new load starts and the field is cleared. A failure to show clears the field
	 * without reloading.
	 */
	public void showInterstitial(){
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(interstitialAd != null){
					interstitialAd.show(activity);
					interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

						@Override
						public void onAdClicked() {
						}

						@Override
						public void onAdDismissedFullScreenContent() {
							loadInterstitial();
							interstitialAd = null;
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							interstitialAd = null;
						}

						@Override
						public void onAdImpression() {
						}

						@Override
						public void onAdShowedFullScreenContent() {
						}
					});

				}else{
					loadInterstitial();
				}
			}
		});

	}

	/**
	 * INVISIBLE hides a banner but keeps its space in the layout, so neighbouring views do not
	 * shift. Posting to the UI thread lets callers on other threads use this method.
	 */
	public void setBannersVisible(final boolean topVisible, final boolean bottomVisible){
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(topVisible){
					topBanner.setVisibility(View.VISIBLE);
				}else{
					topBanner.setVisibility(View.INVISIBLE);
				}	
				if(bottomVisible){
					bottomBanner.setVisibility(View.VISIBLE);
				}else{
					bottomBanner.setVisibility(View.INVISIBLE);
				}	
			}});
	}
}
