// Stand-in for AndroidX privacy-sandbox ads' AdServicesInfo (outside code not served here): the platform's AdServices extension version.
package androidx.privacysandbox.ads.adservices.internal;

import android.os.ext.SdkExtensions;

public final class AdServicesInfo {
    public static final AdServicesInfo INSTANCE = new AdServicesInfo();

    /**
     * No SDK level check in this stub; AndroidX returns 0 below API 30.
     */
    public int adServicesVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
