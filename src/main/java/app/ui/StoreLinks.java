/*
 * Fills three static link strings for the current storeType, which defaults to 2, with the store
 * link ending in the package name read from the Context. updateStoreLinks must run before the
 * strings are read, and a storeType other than 2 or 3 leaves all three unchanged.
 */
package app.ui;

import android.content.Context;

public class StoreLinks {

    public static String storeUrl;
    public static String developerUrl;
    public static String privacyUrl;

    public static int storeType = 2;

    public static void updateStoreLinks(Context context)
    {
        switch (storeType)
        {
            case 2:
                privacyUrl = "https://alpha-publisher.example/privacy.html";
                developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Publisher";
                storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                break;
            case 3:
                privacyUrl = "https://beta-publisher.example/privacy.html";
                developerUrl = "";
                storeUrl = "http://apps.samsung.com/appquery/appDetail.as?appId=" + context.getPackageName();
                break;
        }
    }
}
