/*
 * Hosts the game as an Android Activity: onCreate places the game view in an inflated layout with
 * the banners, the lifecycle callbacks pause and resume the banners, and the Board methods let the
 * game show or hide banners, open the store and privacy links, share and trigger an interstitial.
 * The links are refreshed before the game is built, and the banner helper gets the layout only
 * after the content view is set.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import app.ui.AdBanner;
import app.ui.Board;
import app.ui.LudoGame;
import app.ui.StoreLinks;

/**
 * The Activity the launcher starts: the game view under the two ad banners.
 */
public class AndroidLauncher extends AndroidApplication implements Board {

    /**
     * Set at the end of onCreate; onPause, onResume and every Board callback that touches banners
     * use it.
     */
    AdBanner adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoreLinks.updateStoreLinks(this);

        RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.ads, null);
        View gameView = initializeForView(new LudoGame(this), new AndroidApplicationConfiguration());
        // Index 0 makes the game view the layout's first child, so it is drawn beneath the
        // banners.
        layout.addView(gameView, 0);
        setContentView(layout);

        adBanner = new AdBanner(this, layout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adBanner.pauseBanners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adBanner.resumeBanners();
    }

    @Override
    public void onMenuShown(boolean topVisible, boolean bottomVisible) {
        adBanner.setBannersVisible(topVisible, bottomVisible);
    }

    @Override
    public String getLikeUrl() {
        return StoreLinks.storeUrl;
    }

    @Override
    public String getPrivacyUrl() {
        return StoreLinks.privacyUrl;
    }

    @Override
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, StoreLinks.storeUrl);
        startActivity(Intent.createChooser(send, null));
    }

    @Override
    public void goBack() {
        // Leaving a panel and returning to the menu both go through the interstitial.
        adBanner.showInterstitial();
    }

    @Override
    public void returnToMenu() {
        adBanner.showInterstitial();
    }
}
