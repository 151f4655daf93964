/*
 * Tests how Home handles in-app updates through the test `AppUpdateManager`, whose static
 * `availableUpdate` decides what Home's update check sees. A downloaded update shows a restart
 * bar, and its action completes the update, toasts, removes Home's install listener and hides the
 * bar. An update that is only available launches its pending intent as the update flow and shows
 * no bar. Destroying Home also removes its listener from the shared registry.
 */
package home;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.app.quranthree.ui.activities.home.HomeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends HomeBase {

    /** A downloaded update shows the restart bar when Home opens; RESTART completes it and closes the bar. */
    @Test
    public void downloadedUpdateShowsRestartBar() {
        // Set before Home is built, so the check made during Home's startup sees it; `HomeBase`
        // puts it back to null.
        AppUpdateManager.availableUpdate = new AppUpdateInfo(2, 11, null);
        HomeActivity home = home().get();
        // The update result and the bar arrive through posted work, so the looper is idled first.
        idle();
        // Searched from the window's decor view, so the bar is found wherever it is attached in
        // the window.
        View root = home.getWindow().getDecorView();
        assertNotNull(withText(root, "An update has just been downloaded."));
        withText(root, "RESTART").performClick();
        idle();
        // Completing the update clears the test manager's pending update.
        assertNull(AppUpdateManager.availableUpdate);
        assertEquals("App updating to the newer version.", ShadowToast.getTextOfLatestToast());
        // Once the update completes, Home's install listener is no longer in the registry.
        assertFalse(home.appUpdateManager.listenerRegistry.listeners.contains(home.installStateListener));
        assertNull(withText(root, "An update has just been downloaded."));
    }

    /** An available update (not yet downloaded) starts the update flow instead of the bar. */
    @Test
    public void availableUpdateStartsTheFlow() {
        PendingIntent flow = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("update.flow"), PendingIntent.FLAG_IMMUTABLE);
        AppUpdateManager.availableUpdate = new AppUpdateInfo(2, 0, flow);
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        idle();
        // Home launched the pending intent's sender, recorded by Robolectric as its last
        // intent-sender request.
        assertEquals(flow.getIntentSender(), shadowOf(home).getLastIntentSenderRequest().intentSender);
        assertNull(withText(home.getWindow().getDecorView(), "RESTART"));
        // A closed Home leaves the shared registry.
        controller.pause().stop().destroy();
        assertFalse(home.appUpdateManager.listenerRegistry.listeners.contains(home.installStateListener));
    }
}
