// Stand-in for Play Core's app-update context module (outside code not served here): holds the context.
package core;

import android.content.Context;

public final class PlayCoreContext {

    public final Context context;

    public PlayCoreContext(Context context) {
        this.context = context;
    }
}
