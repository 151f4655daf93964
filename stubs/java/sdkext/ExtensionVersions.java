// Stand-in for AndroidX privacy-sandbox ads' AdServicesInfo (outside code not served here): the platform's AdServices extension version.
package sdkext;

import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static final ExtensionVersions INSTANCE = new ExtensionVersions();

    public int adServicesVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
