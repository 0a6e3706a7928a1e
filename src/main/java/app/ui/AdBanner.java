package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import app.R;

/**
 * Loads the top and bottom banners found in the given layout and keeps at most one interstitial ad
 * between loads.
 */
public class AdBanner {
	
	private Activity activity;
	private RelativeLayout layout;
	private AdView topBanner;
	private AdView bottomBanner;
	 private String topAdUnitId;
	 private String bottomAdUnitId;
	private o1.a_2 interstitialAd;

	public AdBanner(Activity activity,RelativeLayout layout){
		
		this.activity = activity;
		this.layout = layout;

		topAdUnitId = activity.getString(R.string.ad_unit_id_top);

		bottomAdUnitId = activity.getString(R.string.ad_unit_id_bottom);

		// initBanners looks up R.id.topAd and R.id.bottomAd in layout, so layout must contain both
		// views.
		initBanners();
	}

	private void loadInterstitial() {
		d1.g_2 adRequest = new d1.g_2.a_2().g();

		o1.a_2.b(activity, bottomAdUnitId, adRequest, new o1.b_2(){

			@Override
			public void a(d1.l_2 e) {

				interstitialAd = null;
			}

			@Override
			public void b(o1.a_2 ad) {

				interstitialAd = ad;

			}

		});
	}

	public void initBanners() {

		topBanner = (AdView) layout.findViewById(R.id.topAd);
		bottomBanner = (AdView) layout.findViewById(R.id.bottomAd);


		// Top Banner
        d1.g_2.a_2 topAdRequestBuilder = new d1.g_2.a_2();
        topBanner.b(topAdRequestBuilder.g());


        // Bottom Banner
        d1.g_2.a_2 bottomAdRequestBuilder = new d1.g_2.a_2();
        bottomBanner.b(bottomAdRequestBuilder.g());


		topBanner.bringToFront();
		bottomBanner.bringToFront();

		bottomBanner.setAdListener(new d1.d_2(){


			@Override
			public void d() {

			}

			@Override
			public void g() {

			}


		});




		// Starts with the top banner hidden and the bottom one shown.
		setBannersVisible(false,true);

	}

	public void pauseBanners(){

		if(topBanner != null)
			{ {
				topBanner.c();
			}
		}
		if(bottomBanner != null)
			{ {
				bottomBanner.c();
			}
		}
	}

	public void resumeBanners(){
		if(topBanner != null) {
			{
				topBanner.d();
			}
		}
		if(bottomBanner != null) {
			{
				bottomBanner.d();
			}
		}
	}

	public void showInterstitial(){
		// Runs on the UI thread. When no ad is loaded yet it only starts a load, so that call
		// shows nothing.
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(interstitialAd != null){
					interstitialAd.e(activity);
					interstitialAd.c(new d1.k_2(){

						@Override
						public void a() {
						}

						@Override
						public void b() {
							// Clearing the field sends the next call to the load branch until the
							// new load reports back.
							loadInterstitial();
							interstitialAd = null;
						}

						@Override
						public void c(d1.b_2 adError) {
							interstitialAd = null;
						}

						@Override
						public void d() {
						}

						@Override
						public void e() {
						}
					});

				}else{
					loadInterstitial();
				}
			}
		});

	}

	/**
	 * Dereferences both banners without null checks, so it must run after initBanners. INVISIBLE
	 * keeps the banner's space in the layout.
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
