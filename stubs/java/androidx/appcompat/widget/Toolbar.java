// Stand-in for AndroidX AppCompat's Toolbar (outside code not served here): g0 is its menu host, whose z lists the menu providers.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.x_2;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuHost g0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<x_2> z = new CopyOnWriteArrayList<>();
    }
}
