package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;

import core.AppSettings;

/**
 * App-wide helper state: the learn-Islam topic picked last, the reader's vibrator, the paid status
 * and whether ads may be requested at all.
 */
public final class AppStoreHelper {
    public static final AppStoreHelper INSTANCE = new AppStoreHelper();
    /**
     * One shared Status, so init() on INSTANCE updates the value every caller reads.
     */
    public static final Status status = new Status();
    public static String topic;
    public static Vibrator vibrator;

    public static final class Status {
        // Copied from AppSettings.isPremium by init(): unpaid unless a test sets it.
        public boolean active;
    }

    // Reads the paid state into status.
    public final void init() {
        status.active = AppSettings.isPremium;
    }

    // Ads are requested only while a network is connected.
    public static boolean isEligible(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as having no active network: not
        // connected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * isReady and canShowAds both give the same answer as isEligible: true only with a connected
     * network.
     */
    public static boolean isReady(Context context) {
        return isEligible(context);
    }

    public static boolean canShowAds(Context context) {
        return isEligible(context);
    }
}
