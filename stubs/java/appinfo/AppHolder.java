// Stand-in for Play Core's application context holder (outside code not served here).
package appinfo;

import android.content.Context;

public final class AppHolder {
    public final Context context;

    public AppHolder(Context context) {
        this.context = context;
    }
}
