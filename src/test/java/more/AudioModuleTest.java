/*
 * Robolectric tests of the audio card on the more-features screen, which uses the shared
 * SplitInstallDialog to open or install a dynamic module. A test taps the card and answers the
 * dialog. It then pushes SplitInstallSessionState values through the install manager, so the
 * registered listener drives the progress dialog and the toasts. Because installer is one shared
 * instance and installedModules is static, tearDown clears both after each test, so no listener,
 * dialog or installed module carries over.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.ui.SplitInstallDialog;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.more.MoreFeaturesActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;

@RunWith(RobolectricTestRunner.class)
public class AudioModuleTest {
    final SplitInstallDialog installer = SplitInstallDialog.instance;

    @After
    public void tearDown() {
        SplitInstallManager.installedModules.clear();
        // Unregistering stops a later test's pushed states from reaching a listener left over from
        // this one; the null checks cover tests that never started an install.
        if (installer.installListener != null) {
            installer.splitInstallManager.unregisterListener(installer.installListener);
        }
        if (installer.progressDialog != null) {
            installer.progressDialog.dismiss();
        }
        installer.installListener = null;
        installer.progressDialog = null;
    }

    /** Taps the audio card; the module dialog it shows, if any. */
    static AlertDialog tapAudio(MoreFeaturesActivity activity) {
        activity.binding.cardAudio.performClick();
        // Click handling and dialog showing are posted to the main looper, so it is idled before
        // the dialog is read.
        ShadowLooper.idleMainLooper();
        // Null when no alert dialog was shown, as when the module is already installed.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void push(int status, long done, long total) {
        // Each push reports session 1 with the given status and byte counts, then idles the looper
        // so the listener's work is done before the assertions.
        installer.splitInstallManager.pushState(new SplitInstallSessionState(1, status, -1, done, total));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anInstalledModuleOpens() {
        // With the module marked installed, the card skips the dialog and starts the module's
        // activity directly.
        SplitInstallManager.installedModules.add("noraniqiada");
        MoreFeaturesActivity activity = MoreFeaturesTest.open();
        assertNull(tapAudio(activity));
        assertEquals("com.app.noraniqiada.NoraniQaida",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadStartsTheInstallAndTheSessionStatesShowItsProgress() {
        MoreFeaturesActivity activity = MoreFeaturesTest.open();
        AlertDialog dialog = tapAudio(activity);
        assertTrue(dialog.isShowing());
        assertEquals("Feature With Audio", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("install started and followed", installer.installListener);

        // Status 2 with 5 MiB of 10 MiB done shows the progress dialog, with the bar at 50 and the
        // label "10/50".
        push(2, 5L << 20, 10L << 20);
        Dialog progress = installer.progressDialog;
        assertTrue(progress.isShowing());
        assertEquals("10/50", ((TextView) progress.findViewById(R.id.progres)).getText().toString());
        assertEquals(50, ((ProgressBar) progress.findViewById(R.id.progressCircular)).getProgress());
        // Status 3 closes the progress dialog; statuses 4 and 5 each show their own toast.
        push(3, 10L << 20, 10L << 20);
        assertFalse(progress.isShowing());
        push(4, 0, 0);
        assertEquals("Module installing. Please wait for a while.", ShadowToast.getTextOfLatestToast());
        push(5, 0, 0);
        assertEquals("Module INSTALLED.", ShadowToast.getTextOfLatestToast());
        // A status 6 pushed after the installed state shows no new toast, so the latest toast is
        // unchanged.
        push(6, 0, 0);
        assertEquals("no state reaches it once installed", "Module INSTALLED.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelClosesAndAFailedInstallSaysSoOnce() {
        MoreFeaturesActivity activity = MoreFeaturesTest.open();
        AlertDialog dialog = tapAudio(activity);
        // The negative button only closes the dialog; no listener is registered, so no install was
        // started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(installer.installListener);

        tapAudio(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // With a total of zero bytes, no progress dialog is made.
        push(2, 0, 0);
        assertNull("no progress before the size is known", installer.progressDialog);
        push(6, 0, 0);
        assertEquals("Module installing failed. Please try again later.", ShadowToast.getTextOfLatestToast());
        // After the failure toast, a pushed status 5 adds none, leaving exactly one toast.
        push(5, 0, 0);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
