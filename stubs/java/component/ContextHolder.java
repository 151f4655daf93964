// Stand-in for Play Core's split-install context module (outside code not served here): holds the context.
package component;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
