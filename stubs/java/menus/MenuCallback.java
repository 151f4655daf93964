// Stand-in for AndroidX AppCompat's MenuBuilder.Callback (outside code not served here).
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(OptionsMenu menu, MenuItem item);

    void onMenuModeChange(OptionsMenu menu);
}
