// Stand-in for AndroidX AppCompat's MenuBuilder, with its Callback (outside code not served here): over the platform's menu builder.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
