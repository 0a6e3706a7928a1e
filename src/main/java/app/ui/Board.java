package app.ui;

/**
 * The platform interface the game is given: banners, store and privacy links, sharing and the
 * interstitial shown when a game or panel is left.
 */
public interface Board {

    void onMenuShown(boolean topVisible, boolean bottomVisible);

    String getLikeUrl();

    String getPrivacyUrl();

    void share();

    void goBack();

    void returnToMenu();
}
