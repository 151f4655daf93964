// Stand-in for AndroidX AppCompat's Toolbar (outside code not served here): mMenuHostHelper is its menu host, whose mMenuProviders lists the menu providers.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentMenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<FragmentMenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
