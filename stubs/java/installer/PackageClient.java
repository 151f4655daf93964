// Stand-in for a Play Core client bound to a package (outside code not served here).
package installer;

import android.content.Context;

public final class PackageClient {
    public final Context context;

    public PackageClient(Context context, String packageName) {
        this.context = context;
    }
}
