// Stand-in for the ads SDK's ad request builder (outside code not served here): network extras and test devices.
package ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.HashSet;

public final class RequestBuilder {

    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<>();

    public RequestBuilder() {
    }

    public RequestBuilder(int kind) {
    }

    public RequestBuilder addNetworkExtras(Bundle extras) {
        networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
        return this;
    }
}
