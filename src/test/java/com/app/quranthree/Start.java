/*
 * Robolectric harness that starts an activity from the launcher intent or from the activity system
 * property. It then follows each activity that activity starts, up to five hops, and stops when
 * none is started. The last activity's decor view is walked for visible, non-empty texts, which
 * are printed. The view is then drawn into a bitmap and written as a PNG, and native graphics mode
 * makes that drawing produce real pixels.
 */
package com.app.quranthree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The start: `mvn -q test -Dtest=Start [-Dactivity=FQN]` runs the app in Robolectric, from the manifest's
 *  launcher (or the named activity), follows the screens it opens, prints the visible texts of the last one
 *  and saves it as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    @Test
    public void run() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // An empty property means the package's launcher intent; getLaunchIntentForPackage returns
        // null when the manifest declares no launcher activity.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        Activity activity = null;
        // At most five activities are built, so a launcher leading to Home and then to X ends on X
        // after three passes. An intent with no component also ends the loop.
        for (int hops = 0; hops < 5 && intent != null && intent.getComponent() != null; hops++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Idling runs posted work, which may start the next activity.
            ShadowLooper.idleMainLooper();
            // Takes the next started intent off the queue; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + activity.getClass().getName() + ":\n" + texts);
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void collect(View view, StringBuilder texts) {
        // Returning here skips the whole subtree, so children of an invisible or gone view are
        // never read.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are included because they extend TextView; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
