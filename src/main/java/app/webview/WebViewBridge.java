/*
 * One adapter object holds a kind code and an untyped delegate, and each interface method casts
 * delegate to the one type it needs. Constructors choose the kind and often build the delegate: a
 * migration map, an ad request builder, a provider chain, shared preferences or an SDK-specific
 * insets controller. The casts are unchecked, so a caller may only invoke methods that match how
 * the instance was built; any other call fails with ClassCastException. The longer paths turn
 * WebView posted JSON into measurement session start and finish calls, and track signal WebView
 * initialization with a flag-gated retry.
 */
package app.webview;

import ads.FlagRegistry;
import com.google.android.gms.ads.AdRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewFeatureInternal;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.gms.internal.ads.StatsLogger;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.FlagTable;
import com.google.android.gms.internal.ads.JavaScriptSessionBridge;
import com.google.android.gms.internal.ads.ErrorLog;
import app.ads2.AdClosedAction;
import com.google.android.gms.internal.ads.JavaScriptSessionService;
import com.google.android.gms.internal.ads.MeasurementAdSession;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import core.LogWriter;
import core.ServiceHost;
import core.UploadCallback;
import core.UploadHandler;

import factory.Creator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemHolderInfo;

import views.Api30InsetsController;
import views.Api35InsetsController;
import views.LegacyInsetsController;
import androidx.core.view.WindowInsetsCompat;

// One class serving several callback roles; kind selects the behaviour where it differs.
public final class WebViewBridge implements WebMessageListenerBoundaryInterface, deferred.ListenerSetup,
        Creator,
        javax.inject.Provider,
        UploadCallback,
        FutureCallback,
        MenuPresenter.Callback, MenuBuilder.Callback, androidx.core.view.OnApplyWindowInsetsListener, appinfo.InstanceFactory {
    /**
     * Fixed at construction. Only create() and the int-only constructor branch on it; every other
     * method ignores it.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor used or a later assignment, as onPostMessage
     * does for port wrappers.
     */
    public Object delegate;

    /**
     * Stores both values as given; the caller must supply a delegate that fits the methods it will
     * call.
     */
    public WebViewBridge(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object create() {
        // Kind 3 wraps the component's inner object. Every other kind reads delegate as a
        // Dispatcher whose target is an AppHolder. Each call builds a new object.
        switch (kind) {
            case 3:
                return new factory.ComponentInstance((factory.Component) ((factory.Component) delegate).inner);
            default:
                Context context = ((appinfo.AppHolder) ((dispatch.Dispatcher) delegate).target).context;
                // The client is bound to the app's own package name taken from the same context.
                return new installer.PackageClient(context, context.getPackageName());
        }
    }


    /**
     * The flag is not stored, and delegate stays null until assigned afterwards.
     */
    public WebViewBridge(int kind, boolean flag) {
        this.kind = kind;
    }

    public WebViewBridge(int kind) {
        this.kind = kind;
        // Kind 12 gives the empty map that addMigrations fills. Any other kind gives a fresh
        // AdRequest builder with one test device id preloaded, which putAdMobBundle may later
        // remove.
        switch (kind) {
            case 12:
                this.delegate = new LinkedHashMap();
                return;
            default:
                AdRequest.Builder builder = new AdRequest.Builder();
                this.delegate = builder;
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
        }
    }

    /**
     * Builds a chain of providers in dependency order: the task provider feeds the linker, and the
     * linker and dispatcher feed the combined action. The outermost provider, which wraps a
     * CallbackAdapter, becomes delegate. Reordering would pass a provider before it exists.
     */
    public WebViewBridge(config.ModuleConfig moduleConfig) {
        this.kind = 20;
        graph.Binding binding = new graph.Binding(22, moduleConfig);
        scope.DoubleCheck taskProvider = scope.DoubleCheck.provider(new tasks.TaskAction(24, binding));
        scope.DoubleCheck linkerProvider = scope.DoubleCheck.provider(new wiring.Linker(binding, 1, taskProvider));
        scope.DoubleCheck dispatcherProvider = scope.DoubleCheck.provider(new dispatch.Dispatcher(24, binding));
        scope.DoubleCheck combinedProvider = scope.DoubleCheck.provider(new AdClosedAction(linkerProvider, dispatcherProvider, binding, 11));
        this.delegate = scope.DoubleCheck.provider(new adapters.CallbackAdapter(20, combinedProvider));
    }

    @Override
    public void registerSplitErrorListener() {
        deferred.ChannelHub bridge = (deferred.ChannelHub) delegate;
        // The TaskAction of kind 2 is bound back to the same hub that receives the registration.
        bridge.register("split-install-errors", new tasks.TaskAction(2, bridge));
    }

    /**
     * Kind 15. The no-backup directory is excluded from backup, so after a restore the marker is
     * missing while restored preferences may be present. Creating the marker then clears them. On
     * a genuine first run the preferences are empty and nothing is cleared. Once the marker
     * exists, later constructions skip the whole check.
     */
    public WebViewBridge(Context context) {
        this.kind = 15;
        SharedPreferences sharedPrefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.delegate = sharedPrefs;
        File backupDir = context.getNoBackupFilesDir();
        File markerFile = new File(backupDir, "com.google.android.gms.appid-no-backup");
        if (!markerFile.exists()) {
            try {
                // createNewFile returns true only when this call created the file, so clearing
                // happens at most once per marker.
                if (markerFile.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPrefs.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit() writes synchronously, so the cleared state is on disk
                            // before construction finishes.
                            sharedPrefs.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged, at debug level. The preferences
                // are kept and the check runs again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Kind 8. API 35 and up gets Api35InsetsController, API 30–34 gets Api30InsetsController and
     * anything lower gets LegacyInsetsController. All three share the window and one keyboard
     * controller built from view.
     */
    public WebViewBridge(Window window, View view) {
        this.kind = 8;
        SoftwareKeyboardControllerCompat callback = new SoftwareKeyboardControllerCompat(view);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.delegate = new Api35InsetsController(window, callback);
        } else if (sdk >= Build.VERSION_CODES.R) {
            this.delegate = new Api30InsetsController(window, callback);
        } else {
            this.delegate = new LegacyInsetsController(window, callback);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((androidx.appcompat.app.AppCompatDelegateImpl) delegate).checkCloseActionMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The click listener must be a ToolbarAdapter, whose owner's menu providers are asked in
        // their stored order.
        ActionMenuView menuView = (ActionMenuView) delegate;
        ActionMenuView.OnMenuItemClickListener presenter = menuView.mOnMenuItemClickListener;
        if (presenter != null) {
            // True as soon as one entry's dispatchOptionsItemSelected() holds. A null presenter
            // means false.
            for (FragmentMenuProvider provider : ((adapters.ToolbarAdapter) presenter).owner.mMenuHostHelper.mMenuProviders) {
                if (provider.fragmentManager.dispatchOptionsItemSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Needs the map built by the kind 12 constructor. Migrations are grouped by start version, and
     * each group is a TreeMap keyed by end version. For example, 1→2 and 1→3 give {1: {2: m12, 3:
     * m13}}. A repeated start/end pair replaces the earlier migration with a warning, an empty
     * array changes nothing and a null array throws.
     */
    public void addMigrations(migration.SchemaMigration... migrations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (migration.SchemaMigration migration : migrations) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            Map<Integer, Map<Integer, migration.SchemaMigration>> migrationMap =
                    (Map<Integer, Map<Integer, migration.SchemaMigration>>) delegate;
            Map<Integer, migration.SchemaMigration> targetMap = migrationMap.get(startVersion);
            if (targetMap == null) {
                targetMap = new TreeMap();
                migrationMap.put(startVersion, targetMap);
            }
            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap.get(endVersion) + " with " + migration);
            }
            targetMap.put(endVersion, migration);
        }
    }

    public void putAdMobBundle(Bundle extras) {
        AdRequest.Builder builder = (AdRequest.Builder) delegate;
        String key = AdMobAdapter.class.getName();
        // Extras are keyed by the adapter's class name, so a second call replaces the earlier
        // bundle.
        builder.networkExtras.putBundle(key, extras);
        // Only a true "_emulatorLiveAds" in the extras removes the preloaded test device id;
        // otherwise the builder's device list is unchanged.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * The holder is marked not recyclable for the animation. If the earlier position differs from
     * the new one, it moves; for example, (0,100) to (0,200). With no earlier info, or the same
     * spot, it starts transparent and is queued as a pending addition. When fromInfo is present,
     * toInfo must be non-null.
     */
    public void animateAppearance(RecyclerView.ViewHolder holder, ItemHolderInfo fromInfo, ItemHolderInfo toInfo) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        holder.setRecyclable(false);
        DefaultItemAnimator animator = recyclerView.mItemAnimator;
        boolean changed;
        if (fromInfo != null && (fromInfo.left != toInfo.left || fromInfo.top != toInfo.top)) {
            changed = animator.animateMove(holder, fromInfo.left, fromInfo.top, toInfo.left, toInfo.top);
        } else {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0F);
            animator.mPendingAdditions.add(holder);
            changed = true;
        }
        // The animation runner is posted only when animateMove reports work or an addition was
        // queued.
        if (changed) {
            recyclerView.postAnimationRunner();
        }
    }

    public void animatePersistence(RecyclerView.ViewHolder holder, ItemHolderInfo fromInfo, ItemHolderInfo toInfo) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        // The holder leaves the recycler's scrap and is registered as an animating view, so it
        // stays drawn while it animates.
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setRecyclable(false);
        DefaultItemAnimator animator = recyclerView.mItemAnimator;
        final int fromX = fromInfo.left;
        final int fromY = fromInfo.top;
        final View view = holder.itemView;
        // A null toInfo falls back to the view's current position. A view that did not move
        // therefore takes the removal path below.
        final int toX = (toInfo == null) ? (view.getLeft()) : (toInfo.left);
        final int toY = (toInfo == null) ? (view.getTop()) : (toInfo.top);
        boolean changed;
        // Removed holders always take the removal path, even if their position changed.
        if (!holder.isRemoved() && (fromX != toX || fromY != toY)) {
            // The view is laid out at its destination first, keeping its width and height, so that
            // animateMove runs from the old coordinates to the new ones.
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            changed = animator.animateMove(holder, fromX, fromY, toX, toY);
        } else {
            animator.resetAnimation(holder);
            animator.mPendingRemovals.add(holder);
            changed = true;
        }
        if (changed) {
            recyclerView.postAnimationRunner();
        }
    }

    @Override
    public Object get() {
        tasks.TaskAction lazy = (tasks.TaskAction) delegate;
        Context context = (Context) lazy.target;
        // Each call builds a new SchemaManager at the current schema version over the events
        // database name. The context comes from the TaskAction's target.
        return new SchemaManager(SchemaManager.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
    }

    @Override
    public String[] getSupportedFeatures() {
        // Tells the WebView boundary that this listener accepts both plain and array-buffer
        // messages.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onLoadFailed(String id, int errorCode, IOException exception, byte[] body, Map headers) {
        ((UploadHandler) delegate).onUploadResult(id, errorCode, exception, body, headers);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((androidx.appcompat.app.AppCompatDelegateImpl) delegate).mWindow.getCallback();
        if (callback != null) {
            // Notifies the window callback only when one is set. The method returns true in either
            // case.
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    public void log(int level, String tag, List args, boolean isFirst, boolean isLast) {
        base.LoggingComponent host = (ServiceHost) delegate;
        LogWriter log;
        // The level is mapped through LevelSwitch.map: 1 is error, 2 warning, 3 info and 4 debug,
        // and any other value is verbose. For warning and info, isFirst wins over isLast when both
        // are true.
        switch (core.LevelSwitch.map[enums.Ordinals.indexOf(level)]) {
            case 1:
                log = host.logger().error;
                break;
            case 2:
                if (isFirst) {
                    log = host.logger().warningFirst;
                } else if (isLast) {
                    log = host.logger().warningLast;
                } else {
                    log = host.logger().warning;
                }
                break;
            case 3:
                if (isFirst) {
                    log = host.logger().infoFirst;
                } else if (isLast) {
                    log = host.logger().infoLast;
                } else {
                    log = host.logger().info;
                }
                break;
            case 4:
                log = host.logger().debug;
                break;
            default:
                log = host.logger().verbose;
                break;
        }
        // The argument count picks the overload: one or two arguments put tag last, and three put
        // tag first. With zero or more than three arguments only the tag is logged; for example,
        // four arguments reach log(tag) alone.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    log.log(tag);
                } else {
                    log.logThree(tag, args.get(0), args.get(1), args.get(2));
                }
            } else {
                log.logTwo(args.get(0), args.get(1), tag);
            }
        } else {
            log.logOne(args.get(0), tag);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        ActionMenuView menuView = (ActionMenuView) delegate;
        adapters.CallbackAdapter callback = menuView.mMenuBuilderCallback;
        if (callback != null) {
            // Forwarded only when a menu builder callback is set; otherwise the change is ignored.
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BaseTransientBottomBar snackbar = (BaseTransientBottomBar) delegate;
        // Only the bottom, left and right system insets become snackbar margins; the top is
        // ignored.
        snackbar.extraBottomMarginWindowInset = insets.getSystemWindowInsetBottom();
        snackbar.extraLeftMarginWindowInset = insets.getSystemWindowInsetLeft();
        snackbar.extraRightMarginWindowInset = insets.getSystemWindowInsetRight();
        snackbar.updateMargins();
        // The insets are returned unconsumed, so the view hierarchy still receives them.
        return insets;
    }

    @Override
    public void onPostMessage(WebView webview, InvocationHandler boundaryMessage, Uri sourceOrigin,
                              boolean isMainFrame, InvocationHandler jsReplyProxy) {
        WebMessageBoundaryInterface message =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, boundaryMessage);
        InvocationHandler[] ports = message.getPorts();
        // Each port becomes a kind 1 wrapper whose delegate is the boundary port interface.
        WebViewBridge[] compatPorts = new WebViewBridge[ports.length];
        for (int i = 0; i < ports.length; i++) {
            WebViewBridge port = new WebViewBridge(1, false);
            port.delegate = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, ports[i]);
            compatPorts[i] = port;
        }

        WebMessageCompat messageData;
        // With array-buffer support, the payload type decides: 0 is a string, 1 is an array
        // buffer, and any other type gives null, so that message is ignored. Without it, the
        // message data is read as a string.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payload =
                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class,
                            message.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    messageData = new WebMessageCompat(payload.getAsString());
                    break;
                case 1: {
                    byte[] arrayBuffer = payload.getAsArrayBuffer();
                    messageData = new WebMessageCompat();
                    Objects.requireNonNull(arrayBuffer);
                    messageData.data = null;
                    messageData.type = 1;
                    break;
                }
                default:
                    messageData = null;
                    break;
            }
        } else {
            messageData = new WebMessageCompat(message.getData());
        }

        if (messageData != null) {
            JsReplyProxyBoundaryInterface replyProxy =
                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class,
                            jsReplyProxy);
            JavaScriptReplyProxyImpl replyProxyCompat =
                    (JavaScriptReplyProxyImpl) replyProxy.getOrCreatePeer(new ReplyProxyFactory(0, replyProxy));
            // Here delegate must be a JavaScriptSessionBridge, so its session service handles the
            // parsed commands.
            JavaScriptSessionBridge bridge = (JavaScriptSessionBridge) delegate;
            int type = messageData.type;
            // Array-buffer messages (type 1) stop here with an exception, so only string payloads
            // reach JSON parsing.
            if (type != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. "
                        + (type != 1 ? "Unknown" : "ArrayBuffer") + " expected, but got String");
            }
            String data = messageData.data;
            try {
                // The expected shape is {"method":"startSession","data":{"adSessionId":"a1"}}.
                // Method values other than startSession and finishSession are ignored.
                JSONObject jsonObject = new JSONObject(data);
                String method = jsonObject.getString("method");
                String adSessionId = jsonObject.getJSONObject("data").getString("adSessionId");
                if (method.equals("startSession")) {
                    JavaScriptSessionService.startSession(bridge.sessionService, adSessionId);
                } else if (method.equals("finishSession")) {
                    // A finishSession for an unknown id does nothing. A known session has finish()
                    // called on it before it is removed from the map.
                    MeasurementAdSession session = bridge.sessionService.sessions.get(adSessionId);
                    if (session != null) {
                        session.finish();
                        bridge.sessionService.sessions.remove(adSessionId);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing method, data or adSessionId key is only logged, and
                // the message is dropped.
                ErrorLog.error("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public void onSuccess(Object webview) {
        signals.SignalWebView signalWebView = (signals.SignalWebView) webview;
        logging.Logger.debug("Initialized webview successfully for SDKCore.");
        // Success stats and the initialized mark are both gated on the same flag. The retry limit
        // in onFailure() relies on initialized being set only here.
        if (((Boolean) FlagRegistry.instance.values.get(FlagTable.WEBVIEW_INIT_RETRY_ENABLED)).booleanValue()) {
            signals.SignalGenerator signalGenerator = (signals.SignalGenerator) delegate;
            StatsLogger statsLogger = signalGenerator.statsLogger;
            // sgi_rn reports the attempt counter as it stands, without incrementing it.
            Pair[] pairs = new Pair[]{
                    new Pair("se", "query_g"),
                    new Pair("ad_format", "BANNER"),
                    new Pair("rtype", Integer.toString(6)),
                    new Pair("scar", "true"),
                    new Pair("sgi_rn", Integer.toString(signalGenerator.initAttempts.get()))
            };
            stats.StatsReporter.report(statsLogger, "sgs", pairs);
            signalGenerator.initialized.set(true);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Every failure is reported and counted in stats before the retry decision, including
        // failures that then retry.
        runtime.AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        signals.SignalGenerator signalGenerator = (signals.SignalGenerator) delegate;
        StatsLogger statsLogger = signalGenerator.statsLogger;
        // sgf_reason is the throwable's message, which is null when the error carries none.
        Pair[] pairs = new Pair[]{
                new Pair("sgf_reason", error.getMessage()),
                new Pair("se", "query_g"),
                new Pair("ad_format", "BANNER"),
                new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),
                new Pair("sgi_rn", Integer.toString(signalGenerator.initAttempts.get()))
        };
        stats.StatsReporter.report(statsLogger, "sgf", pairs);
        logging.Logger.log("Failed to initialize webview for loading SDKCore. ", error);
        if (((Boolean) FlagRegistry.instance.values.get(FlagTable.WEBVIEW_INIT_RETRY_ENABLED)).booleanValue() && !signalGenerator.initialized.get()) {
            // getAndIncrement compares the pre-increment count. Starting at 0 with a limit of 3,
            // attempts 0, 1 and 2 retry and the fourth failure stops. No retry happens once onSuccess()
            // has set initialized or while the flag is off.
            int attempt = signalGenerator.initAttempts.getAndIncrement();
            int maxAttempts = ((Integer) FlagRegistry.instance.values.get(FlagTable.WEBVIEW_INIT_MAX_RETRIES)).intValue();
            if (attempt < maxAttempts) {
                signalGenerator.initializeWebView();
            }
        }
    }
}
