/*
 * Exercises WebViewBridge, whose constructor overloads each give it a different role: migration
 * registry, ad request builder, instance-ID preference cleanup, insets controller choice, log
 * dispatch, snackbar insets listener, web message handler and signal WebView callback. Several
 * roles expose what they build through the bridge's delegate field, which the tests cast to the
 * expected type. A fake provider placed in WebViewGlueCommunicator.provider controls which
 * features the WebView lists and how it answers the multi-process query. Message tests build
 * boundary objects as reflection handlers that answer by method name. Two webkit feature checks
 * close the file, and the after-hook restores the provider, retry flag and SDK level, which are
 * all static.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.FlagRegistry;
import com.google.android.gms.ads.AdRequest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.webkit.internal.WebViewGlueCommunicator;
import app.webview.AlgorithmicDarkeningFeature;
import app.webview.MultiProcessFeature;
import app.webview.WebViewBridge;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.StatsLogger;
import com.google.android.gms.internal.ads.FlagTable;
import com.google.android.gms.internal.ads.JavaScriptSessionBridge;
import com.google.android.gms.internal.ads.JavaScriptSessionService;
import com.google.android.gms.internal.ads.MeasurementAdSession;
import com.google.android.material.snackbar.SnackbarContentLayout;
import core.LogWriter;
import core.ServiceHost;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import migration.SchemaMigration;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import signals.SignalGenerator;
import signals.SignalWebView;
import views.Api30InsetsController;
import views.Api35InsetsController;
import views.LegacyInsetsController;

/** WebViewBridge's roles and the webkit feature checks. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * The test-device id that the bridge is expected to add to ad requests.
     */
    private static final String TEST_DEVICE = "B3EEABB8EE11C2BE770B684D95219ECB";
    /**
     * Saved when the test instance is made so the after-hook can undo webViewLists.
     */
    private final WebViewProviderFactoryBoundaryInterface noGlue = WebViewGlueCommunicator.provider;
    private final int sdk = Build.VERSION.SDK_INT;
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        WebViewGlueCommunicator.provider = noGlue;
        FlagRegistry.instance.values.put(FlagTable.WEBVIEW_INIT_RETRY_ENABLED, Boolean.TRUE);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * The fake provider lists the given feature names and answers the multi-process query with the
     * given flag.
     */
    private static void webViewLists(boolean multiProcess, String... features) {
        WebViewGlueCommunicator.provider = new WebViewProviderFactoryBoundaryInterface() {
            @Override
            public String[] getSupportedFeatures() {
                return features;
            }

            @Override
            public StaticsBoundaryInterface getStatics() {
                return () -> multiProcess;
            }
        };
    }

    /** A boundary object answering each method by name from the pairs; reply proxies create their peer. */
    private static InvocationHandler boundary(Object... answers) {
        Map<String, Object> byName = new HashMap<>();
        // Answers come as name, value pairs; a method with no pair answers null.
        for (int i = 0; i < answers.length; i += 2) byName.put((String) answers[i], answers[i + 1]);
        // A reply proxy's getOrCreatePeer runs the supplied factory, so the code under test gets
        // the peer it builds.
        return (proxy, method, args) -> method.getName().equals("getOrCreatePeer")
                ? ((Callable<?>) args[0]).call() : byName.get(method.getName());
    }

    private static void post(WebViewBridge bridge, InvocationHandler message) {
        // Posts the message with null for the other object arguments, true for the flag and an
        // empty boundary as reply proxy.
        bridge.onPostMessage(null, message, null, true, boundary());
    }

    private static String session(String method, String id) {
        // Builds JSON such as {"method":"startSession","data":{"adSessionId":"s1"}}.
        return "{\"method\":\"" + method + "\",\"data\":{\"adSessionId\":\"" + id + "\"}}";
    }

    @Test
    public void migrationsAreFiledByStartThenEndVersionAndARepeatReplaces() {
        SchemaMigration m13 = new SchemaMigration(1, 3) { }, m12 = new SchemaMigration(1, 2) { };
        SchemaMigration m23 = new SchemaMigration(2, 3) { }, again12 = new SchemaMigration(1, 2) { };
        WebViewBridge bridge = new WebViewBridge(12);
        // The first call adds 1 to 3 before 1 to 2, yet the end keys come out as 2, 3, so each
        // inner map is ordered by end version; start versions are ordered the same way.
        bridge.addMigrations(m13, m12, m23);
        bridge.addMigrations(again12);
        Map<Integer, Map<Integer, SchemaMigration>> byStart = (Map<Integer, Map<Integer, SchemaMigration>>) bridge.delegate;
        assertEquals(List.of(1, 2), new ArrayList<>(byStart.keySet()));
        assertEquals(List.of(2, 3), new ArrayList<>(byStart.get(1).keySet()));
        // A second migration with the same start and end replaces the first one.
        assertSame(again12, byStart.get(1).get(2));
        assertSame(m13, byStart.get(1).get(3));
        assertSame(m23, byStart.get(2).get(3));
    }

    @Test
    public void adRequestKeepsTheTestDeviceUnlessEmulatorLiveAdsAreAsked() {
        WebViewBridge kept = new WebViewBridge(0);
        Bundle extras = new Bundle();
        // The extras are stored under the AdMob adapter's class name, and the test device is added
        // to the request.
        kept.putAdMobBundle(extras);
        AdRequest.Builder request = (AdRequest.Builder) kept.delegate;
        assertSame(extras, request.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertTrue(request.testDevices.contains(TEST_DEVICE));

        WebViewBridge live = new WebViewBridge(0);
        Bundle liveExtras = new Bundle();
        // With "_emulatorLiveAds" set to true, the test device is left out.
        liveExtras.putBoolean("_emulatorLiveAds", true);
        live.putAdMobBundle(liveExtras);
        assertFalse(((AdRequest.Builder) live.delegate).testDevices.contains(TEST_DEVICE));
    }

    @Test
    public void restoredInstanceIdPreferencesAreClearedOnlyUntilTheMarkerExists() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("id", "restored").commit();
        // The first construction clears the restored preferences and writes a marker file in the
        // no-backup directory.
        new WebViewBridge(context);
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());

        prefs.edit().putString("id", "own").commit();
        // With the marker now present, a second construction leaves the preferences alone.
        new WebViewBridge(context);
        assertEquals("own", prefs.getString("id", null));
    }

    @Test
    public void insetsControllerFollowsTheApiLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // API 35 gives Api35InsetsController, API 30 gives Api30InsetsController, and API 29 gives
        // LegacyInsetsController.
        int[] levels = {35, 30, 29};
        Class<?>[] expected = {Api35InsetsController.class, Api30InsetsController.class, LegacyInsetsController.class};
        for (int i = 0; i < levels.length; i++) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", levels[i]);
            WebViewBridge bridge = new WebViewBridge(activity.getWindow(), activity.getWindow().getDecorView());
            assertSame(expected[i], bridge.delegate.getClass());
        }
    }

    @Test
    public void logPicksTheWriterByLevelAndTheCallByArgumentCount() throws Exception {
        List<String> lines = new ArrayList<>();
        ServiceHost host = new ServiceHost();
        // Every writer field in Levels is replaced by one that records its field name and the
        // method called, so each line shows both the writer chosen and the call used.
        for (Field field : LogWriter.Levels.class.getFields()) {
            String name = field.getName();
            field.set(host.levels, new LogWriter(0) {
                @Override
                public void log(String message) {
                    lines.add(name + " " + message);
                }

                @Override
                public void logOne(Object arg, String message) {
                    lines.add(name + " " + message + " " + arg);
                }

                @Override
                public void logTwo(Object first, Object second, String message) {
                    lines.add(name + " " + message + " " + first + second);
                }

                @Override
                public void logThree(String message, Object first, Object second, Object third) {
                    lines.add(name + " " + message + " " + first + second + third);
                }
            });
        }
        WebViewBridge bridge = new WebViewBridge(0, host);
        // Level 1 picks error, 2 warning, 3 info, 4 debug and 5 verbose. At levels 2 and 3 a true
        // fourth argument picks the First writer, and otherwise a true fifth argument picks the
        // Last writer. One to three arguments use logOne, logTwo or logThree, while four arguments
        // or none log only the message. At level 5 a true fourth argument still gives plain
        // verbose.
        bridge.log(1, "m", List.of(), false, false);
        bridge.log(2, "m", List.of("a"), true, true);
        bridge.log(2, "m", List.of("a", "b"), false, true);
        bridge.log(2, "m", List.of("a", "b", "c"), false, false);
        bridge.log(3, "m", List.of(1, 2, 3, 4), true, false);
        bridge.log(3, "m", List.of(), false, true);
        bridge.log(3, "m", List.of(), false, false);
        bridge.log(4, "m", List.of(), false, false);
        bridge.log(5, "m", List.of(), true, false);
        assertEquals(List.of("error m", "warningFirst m a", "warningLast m ab", "warning m abc", "infoFirst m",
                "infoLast m", "info m", "debug m", "verbose m"), lines);
    }

    @Test
    public void windowInsetsReachTheBarUnconsumed() {
        BaseTransientBottomBar bar = new BaseTransientBottomBar(context, new FrameLayout(context), new SnackbarContentLayout(context, null), null) { };
        // System window insets of left 1, top 2, right 3 and bottom 4.
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        // The listener returns the same insets object and stores the left, right and bottom
        // values, 1, 3 and 4, as extra margins on the bar.
        assertSame(insets, new WebViewBridge(0, bar).onApplyWindowInsets(bar.view, insets));
        assertEquals(List.of(1, 3, 4), List.of(bar.extraLeftMarginWindowInset, bar.extraRightMarginWindowInset, bar.extraBottomMarginWindowInset));
    }

    @Test
    public void postedMessagesStartAndFinishAdSessions() {
        JavaScriptSessionService service = new JavaScriptSessionService();
        WebViewBridge bridge = new WebViewBridge(0, new JavaScriptSessionBridge(service));
        // A message with data starting session s1 makes the service hold a session under that id.
        post(bridge, boundary("getPorts", new InvocationHandler[]{boundary()}, "getData", session("startSession", "s1")));
        MeasurementAdSession started = service.sessions.get("s1");
        assertNotNull(started);
        // A finish with no id, or with an id that has no session, leaves s1 unfinished.
        post(bridge, boundary("getPorts", new InvocationHandler[0], "getData", "{\"method\":\"finishSession\"}"));
        post(bridge, boundary("getPorts", new InvocationHandler[0], "getData", session("finishSession", "other")));
        assertFalse(started.finished);
        // A finish naming s1 marks it finished and removes it from the service.
        post(bridge, boundary("getPorts", new InvocationHandler[0], "getData", session("finishSession", "s1")));
        assertTrue(started.finished);
        assertTrue(service.sessions.isEmpty());

        // Once the WebView lists WEB_MESSAGE_ARRAY_BUFFER, the message is read through
        // getMessagePayload. A type 0 payload is read as a string, while a type 1 array buffer
        // payload throws IllegalStateException.
        webViewLists(false, "WEB_MESSAGE_ARRAY_BUFFER");
        post(bridge, boundary("getPorts", new InvocationHandler[0], "getMessagePayload",
                boundary("getType", 0, "getAsString", session("startSession", "s2"))));
        assertTrue(service.sessions.containsKey("s2"));
        assertThrows(IllegalStateException.class, () -> post(bridge, boundary("getPorts", new InvocationHandler[0],
                "getMessagePayload", boundary("getType", 1, "getAsArrayBuffer", new byte[1]))));
    }

    @Test
    public void signalWebViewRetriesThreeTimesUntilInitializedWhileTheFlagIsOn() {
        int[] retries = new int[1];
        class Generator extends SignalGenerator {
            Generator() {
                super(new StatsLogger());
            }

            @Override
            public void initializeWebView() {
                retries[0]++;
            }
        }
        Generator failing = new Generator();
        WebViewBridge bridge = new WebViewBridge(0, failing);
        // Four failures cause only three retries. Each failure logs an event, and the fourth logs
        // action "sgf" with the failure text as reason and "3" under "sgi_rn".
        for (int i = 0; i < 4; i++) bridge.onFailure(new RuntimeException("boom"));
        assertEquals(3, retries[0]);
        assertEquals(4, failing.statsLogger.events.size());
        assertEquals("sgf", failing.statsLogger.events.get(3).get("action"));
        assertEquals("boom", failing.statsLogger.events.get(3).get("sgf_reason"));
        assertEquals("3", failing.statsLogger.events.get(3).get("sgi_rn"));

        Generator ready = new Generator();
        // Success marks the generator initialized and logs "sgs"; a later failure then triggers no
        // retry, so the count stays at 3.
        new WebViewBridge(0, ready).onSuccess(new SignalWebView());
        new WebViewBridge(0, ready).onFailure(new RuntimeException("late"));
        assertTrue(ready.initialized.get());
        assertEquals("sgs", ready.statsLogger.events.get(0).get("action"));
        assertEquals(3, retries[0]);

        // With the retry flag off, a failure triggers no retry and a later success does not mark
        // the generator initialized; only one event is logged.
        FlagRegistry.instance.values.put(FlagTable.WEBVIEW_INIT_RETRY_ENABLED, Boolean.FALSE);
        Generator flagOff = new Generator();
        new WebViewBridge(0, flagOff).onFailure(new RuntimeException("off"));
        new WebViewBridge(0, flagOff).onSuccess(new SignalWebView());
        assertEquals(3, retries[0]);
        assertFalse(flagOff.initialized.get());
        assertEquals(1, flagOff.statsLogger.events.size());
    }

    @Test
    public void multiProcessIsAskedOnlyOnceListedAndThrowsWithoutTheQuery() {
        MultiProcessFeature feature = new MultiProcessFeature(1, "MULTI_PROCESS", "MULTI_PROCESS");
        // The feature is unsupported until it is listed. When listed without MULTI_PROCESS_QUERY
        // the check throws, and with the query listed the statics' answer decides.
        assertFalse(feature.isSupportedByWebView());
        webViewLists(true, "MULTI_PROCESS");
        assertThrows(UnsupportedOperationException.class, feature::isSupportedByWebView);
        webViewLists(true, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
        assertTrue(feature.isSupportedByWebView());
        webViewLists(false, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
        assertFalse(feature.isSupportedByWebView());
    }

    @Test
    public void algorithmicDarkeningNeedsApi33OrAWebView105BelowApi29() {
        AlgorithmicDarkeningFeature feature = new AlgorithmicDarkeningFeature();
        // The default Robolectric SDK counts as supported by the framework, while API 32 does not.
        assertTrue(feature.isSupportedByFramework());
        assertFalse(feature.isSupportedByWebView());
        // At the default SDK, listing the feature is enough for WebView support.
        webViewLists(false, "ALGORITHMIC_DARKENING");
        assertTrue(feature.isSupportedByWebView());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        assertFalse(feature.isSupportedByFramework());

        // At API 28 the feature is still listed, yet the WebView package version decides:
        // "104.0.1" fails, "105.2" passes, a name that is not numeric fails, and no package at all
        // fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        String[] versions = {"104.0.1", "105.2", "beta"};
        boolean[] supported = {false, true, false};
        for (int i = 0; i < versions.length; i++) {
            PackageInfo webView = new PackageInfo();
            webView.versionName = versions[i];
            ShadowWebView.setCurrentWebViewPackage(webView);
            assertEquals(versions[i], supported[i], feature.isSupportedByWebView());
        }
        ShadowWebView.setCurrentWebViewPackage(null);
        assertFalse(feature.isSupportedByWebView());
    }
}
