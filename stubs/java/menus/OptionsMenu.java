// Stand-in for AndroidX AppCompat's MenuBuilder (outside code not served here): over the platform's menu builder.
package menus;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class OptionsMenu extends MenuBuilder {
    public OptionsMenu(Context context) {
        super(context);
    }
}
