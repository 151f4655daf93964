/*
 * Runs under Robolectric to check Android-bound services. These are a messaging binder that
 * rejects calls from other UIDs and completes a request's task after passing the intent on, and
 * the Topics client mode chosen from the AdServices extension version. They also cover a holder
 * that builds one split manager over the application context, install-token refresh rules and
 * format, and the messages of Play and Google API exceptions. The extension version and the
 * holder's manager are static, so an after-hook restores both.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Process;
import android.os.ext.SdkExtensions;
import app.manager.SplitManagerHolder;
import com.google.firebase.messaging.WithinAppServiceBinder;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.BindRequest;
import app.topics.TopicsHelper;
import cache.CacheManager;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.play.core.install.InstallException;
import core.AppSettings;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import executors.InlineExecutor;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;
import com.google.firebase.messaging.FirebaseMessagingService;
import token.TokenValidator;

/** Messaging bind, Topics client choice, split manager holder, token freshness and the Play errors. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private static final String AD_SERVICES = "AD_SERVICES_EXTENSION_INT";
    /**
     * The extension version is read through reflection when the test instance is made, so the
     * after-hook can put back the value the runner started with.
     */
    private final int adServices = ReflectionHelpers.getStaticField(SdkExtensions.class, AD_SERVICES);
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(SdkExtensions.class, AD_SERVICES, adServices);
        // The holder keeps its manager in a static field; clearing it makes each test build its
        // own.
        SplitManagerHolder.instance.manager = null;
    }

    @Test
    public void boundIntentsAreHandledOnlyForTheAppsOwnUid() throws Exception {
        List<Intent> handled = new CopyOnWriteArrayList<>();
        FirebaseMessagingService service = new FirebaseMessagingService();
        // The real handler is swapped for one that only records intents, so the test sees exactly
        // what reached it.
        service.handler = new EnhancedIntentService() {
            @Override
            public void handleIntent(Intent intent) {
                handled.add(intent);
            }
        };
        WithinAppServiceBinder binder = (WithinAppServiceBinder) service.onBind(new Intent());
        Intent intent = new Intent("ping");

        // A caller UID other than the app's own makes handleIntent throw SecurityException before
        // the intent reaches the handler.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        assertThrows(SecurityException.class, () -> binder.handleIntent(new BindRequest(intent)));

        ShadowBinder.setCallingUid(Process.myUid());
        BindRequest bindRequest = new BindRequest(intent);
        CountDownLatch completed = new CountDownLatch(1);
        // The latch counts down once the request's task completes; the wait below allows up to
        // five seconds in case completion happens on another thread.
        bindRequest.completionSource.task.addOnCompleteListener(new InlineExecutor(0), task -> completed.countDown());
        binder.handleIntent(bindRequest);
        assertTrue(completed.await(5, TimeUnit.SECONDS));
        // Only the intent from the accepted call was handled; the rejected one never arrived.
        assertEquals(List.of(intent), handled);
    }

    @Test
    public void topicsClientModeFollowsTheAdServicesExtensionVersion() {
        // Versions 6 and 5 give mode 1, version 4 gives mode 0, and version 3 gives no helper at
        // all.
        int[] versions = {6, 5, 4, 3};
        Integer[] modes = {1, 1, 0, null};
        for (int i = 0; i < versions.length; i++) {
            ReflectionHelpers.setStaticField(SdkExtensions.class, AD_SERVICES, versions[i]);
            TopicsHelper helper = TopicsHelper.create(context);
            if (modes[i] == null) {
                assertNull(helper);
            } else {
                // The mode is private to the topics manager, so it is read by field name.
                assertEquals(modes[i], ReflectionHelpers.getField(helper.topicsManager, "mode"));
            }
        }
    }

    @Test
    public void splitManagerIsMadeOnceOverTheApplicationContext() {
        // Although a wrapper is passed, the manager keeps the application context; a later call
        // with another context returns the same manager.
        CacheManager manager = SplitManagerHolder.getManager(new ContextWrapper(context));
        assertSame(context, manager.context);
        assertSame(manager, SplitManagerHolder.getManager(context));
    }

    @Test
    public void tokenNeedsRefreshWhenMissingOrExpiringWithinTheHour() {
        TokenValidator validator = new TokenValidator(new AppSettings(context));
        // Entry times are in seconds, so the current time is converted before entries are built
        // from it.
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // isFresh answers true for a missing token, for one that expired an hour ago (created
        // 7200s ago with a 3600s lifetime), and for one with 1800s left. It answers false for one
        // with 7200s left.
        assertTrue(validator.isFresh(new PersistedInstallationEntry(null, now, 7200)));
        assertTrue(validator.isFresh(new PersistedInstallationEntry("t", now - 7200, 3600)));
        assertTrue(validator.isFresh(new PersistedInstallationEntry("t", now - 100, 100 + 1800)));
        assertFalse(validator.isFresh(new PersistedInstallationEntry("t", now - 100, 100 + 7200)));
        // The pattern accepts a leading "A", 36 middle characters and "cd"; a leading "B" or a
        // string one character shorter is rejected.
        assertTrue(TokenValidator.tokenPattern.matcher("A" + "b-_".repeat(12) + "cd").matches());
        assertFalse(TokenValidator.tokenPattern.matcher("B" + "b-_".repeat(12) + "cd").matches());
        assertFalse(TokenValidator.tokenPattern.matcher("A" + "b-_".repeat(12) + "c").matches());
    }

    @Test
    public void playErrorsNameTheirCodeAndFeature() {
        String name = "ERROR_INSTALL_NOT_ALLOWED";
        // Code -6 gets its name appended to the "Install Error(-6): " text, while 7 gets only the
        // prefix. Code 0 is refused at construction.
        assertEquals("-6: Install Error(-6): " + name + " (https://developer.android.com/reference/com/google/android/"
                + "play/core/install/model/InstallErrorCode#" + name + ")", new InstallException(-6).getMessage());
        assertEquals("7: Install Error(7): ", new InstallException(7).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new InstallException(0));
        // An API exception with no status message reads just the code and a colon.
        assertEquals("8: ", new ApiException(new Status(8, null, null, null)).getMessage());
        Feature feature = new Feature("topics", 2);
        // The unsupported-call message is "Missing " followed by the feature's string form.
        assertEquals("Missing " + feature, new UnsupportedApiCallException(feature).getMessage());
    }
}
