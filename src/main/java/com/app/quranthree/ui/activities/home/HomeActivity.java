/*
 * Builds the home screen of a Quran app, showing the clock, Gregorian and Hijri dates, the last
 * juzz read from preferences, a search box with history suggestions and menu buttons that each get
 * a HomeMenuClickListener with its own code. onCreate wires the views, creates or reuses one
 * shared Play Core update component, registers an install-state listener on its manager and asks
 * for update info. onResume refreshes the juzz, the clock and the update check, and onDestroy
 * unregisters the listener. showRestartSnackbar is a static helper that builds and queues a
 * persistent bar with a RESTART action through SnackbarManager's shared state.
 */
package com.app.quranthree.ui.activities.home;

import component.AppUpdateComponent;

import core.PlayCoreContext;
import core.ResultCallback;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatDialog;

import results.ResultUtils;

import listener.SuccessListener;

import runnables.DelayedAction;

import prefs.PreferenceUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.home.BackPressedCallback;
import androidx.activity.result.contract.ActivityResultContract;

import com.app.quranthree.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.material.snackbar.SnackbarRecord;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import databinding.HomeBinding;

import app.ui.feedback.ClickDispatcher;

import app.ui.home.HomeMenuClickListener;
import app.ui.home.InstallStateListener;
import app.ui.home.SearchEditorActionListener;
import app.ui.home.SearchSuggestionClickListener;
import app.ui.home.UpdateStateHandler;

import com.google.android.play.core.appupdate.AppUpdateManager;
import appupdate.UpdateListenerRegistry;
import appupdate.UpdateManagerHolder;


import ads.AppStoreHelper;
import services.ContextInitializer;
import helpers.SearchHistory;

/**
 * Fields are public, so the listener, callback and handler objects built with this activity can
 * reach the binding, the dialog and the update manager directly.
 */
public final class HomeActivity extends AppCompatActivity {

    public static final int NONE = 0;
    /**
     * Set in onCreate before any other method touches it, so every view access after that point
     * relies on onCreate having run first.
     */
    public HomeBinding binding;
    public AppUpdateManager appUpdateManager;
    public AppCompatDialog exitDialog;
    /**
     * Filled by loadJuzzInfo with String.valueOf of the stored value, so a missing key becomes the
     * four-letter text "null" rather than a null reference.
     */
    public String juzzName;
    public String juzzNumber;
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state; doing it later in a click handler would
     * throw.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContract(3), new ResultCallback(29));
    public final InstallStateListener installStateListener = new InstallStateListener(this);
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 1);

    /**
     * Picks a parent view, inflates the bar's content layout, sets an indefinite duration and the
     * RESTART action, then enqueues it under SnackbarManager's lock. It throws
     * IllegalArgumentException when no CoordinatorLayout or FrameLayout is found anywhere on the
     * walk.
     */
    public static final void showRestartSnackbar(HomeActivity homeActivity) {
        View view = homeActivity.findViewById(android.R.id.content);
        // Walk up to a coordinator layout, or else the content frame, to host the bar
        ViewGroup parentGroup = null;
        // A CoordinatorLayout wins at once; the content FrameLayout also ends the walk; any other
        // FrameLayout is kept only as a fallback while climbing. Since the walk starts at the
        // content view, it usually ends on the first pass.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        // Both style attributes must resolve (not -1) for the Material include layout to be used;
        // otherwise the older design include layout is inflated.
        int contentStyle = attributes.getResourceId(0, -1);
        int actionStyle = attributes.getResourceId(1, -1);
        attributes.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(contentStyle != -1 && actionStyle != -1
                ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup, false);
        final Snackbar messageBar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        // -2 keeps the bar shown until it is dismissed
        int duration = -2;
        messageBar.duration = -2;

        HomeMenuClickListener restartListener = new HomeMenuClickListener(homeActivity, 3);
        Button actionView = ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("RESTART")) {
            messageBar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new ClickDispatcher(messageBar, 0, restartListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            messageBar.hasAction = false;
        }

        // The action colour is set after the action view is configured and looked up again from
        // the bar's first child, the same content layout inflated above.
        int color = homeActivity.getColor(R.color.soft_green);
        ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getActionView().setTextColor(color);

        SnackbarManager barManager = SnackbarManager.getInstance();
        // For timed durations, Android Q and later ask the accessibility manager for a recommended
        // timeout, adding the controls flag when an action exists. Older versions keep the
        // requested time unless there is an action and touch exploration is on, in which case
        // duration stays -2. With -2 set above, this block is skipped and duration stays -2.
        int requestedDuration = messageBar.duration;
        if (requestedDuration != -2) {
            AccessibilityManager accessibilityManager = messageBar.accessibilityManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration,
                        AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT
                                | (messageBar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0));
            } else if (!messageBar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                duration = requestedDuration;
            }
        }

        SnackbarManager.Callback callback = messageBar.managerCallback;
        Object lock = barManager.lock;
        synchronized (lock) {
            if (barManager.isCurrentSnackbarLocked(callback)) {
                // Already showing: update the duration and reschedule the timeout
                SnackbarRecord currentRecord = barManager.currentSnackbar;
                currentRecord.duration = duration;
                barManager.handler.removeCallbacksAndMessages(currentRecord);
                barManager.scheduleTimeoutLocked(barManager.currentSnackbar);
            } else {
                SnackbarRecord nextRecord = barManager.nextSnackbar;
                // Reusing the queued record for the same callback avoids stacking two entries for
                // one bar when this is called again before the bar appears.
                if (nextRecord != null && nextRecord.callback.get() == callback) {
                    barManager.nextSnackbar.duration = duration;
                } else {
                    barManager.nextSnackbar = new SnackbarRecord(duration, callback);
                }
                // Dismiss the current bar first (event 4: consecutive), otherwise show the queued one now
                SnackbarRecord currentRecord = barManager.currentSnackbar;
                // cancelSnackbarLocked returning false means nothing is being dismissed, so the
                // queued bar is shown right away; when it returns true, the queued bar is shown
                // after the dismissal finishes.
                if (currentRecord == null || !barManager.cancelSnackbarLocked(currentRecord, 4)) {
                    barManager.currentSnackbar = null;
                    barManager.showNextSnackbarLocked();
                }
            }
        }
    }

    /**
     * Formats the hour in 12-hour form and the AM/PM marker separately with a US locale, so 14:05
     * appears as "02:05" next to "PM".
     */
    public final void updateClock() {
        String timeNow = LocalDateTime.now().format(DateTimeFormatter.ofPattern("hh:mm"));
        binding.clockView.setText(timeNow);
        DateFormat dateFormat = new SimpleDateFormat("a", Locale.US);
        binding.amPmView.setText(dateFormat.format(new Date()));
    }

    /**
     * The placeholder text is used only when both keys are missing, which String.valueOf turns
     * into the text "null". Any stored value switches the label to the last-read text and fills
     * both views.
     */
    public final void loadJuzzInfo() {
        SharedPreferences preferences = getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
        juzzName = String.valueOf(preferences.getString("handsome.juzz_name", null));
        juzzNumber = String.valueOf(preferences.getString("handsome.juzz_no", null));
        if (Intrinsics.areEqual(juzzName, "null") && Intrinsics.areEqual(juzzNumber, "null")) {
            binding.juzzLabelView.setText(getString(R.string.juzz_will_show));
        } else {
            String juzzLabel = getString(R.string.last_juzz_read);
            binding.juzzLabelView.setText(juzzLabel);
            binding.juzzNameView.setText(juzzName);
            binding.juzzNumberView.setText(juzzNumber);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the binding first is required, because every later step writes to
        // binding views.
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize service classes
        ResultUtils.init();
        AppStoreHelper.INSTANCE.init();
        Context applicationCtx = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationCtx, "getApplicationContext(...)");
        ContextInitializer.INSTANCE.initialize(applicationCtx);


        // A set flag hides the update banner from the start, before any update info arrives.
        if (PreferenceUtils.readFlag()) {
            binding.updateBanner.setVisibility(View.GONE);
        }
        // Runs DelayedAction(18, this) once on the main thread after 8000 ms; it holds this
        // activity until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(18, HomeActivity.this), 8000);

        exitDialog = new AppCompatDialog(this);
        exitDialog.setContentView(R.layout.exit_dialog_layout);
        Window exitWindow = exitDialog.getWindow();
        if (exitWindow != null) {
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            exitWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Both date patterns start with a space so the text sits apart from the label beside it;
        // HijrahDate.now converts today's date with the java.time Hijrah calendar.
        String gregorianDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern(" E, dd MMM yyyy"));
        Intrinsics.checkNotNullExpressionValue(gregorianDate, "format(...)");
        binding.gregorianDateView.setText(gregorianDate);
        HijrahDate hijrahDate = HijrahDate.now();
        Intrinsics.checkNotNullExpressionValue(hijrahDate, "now(...)");
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(" MMM dd, yyyy");
        binding.hijriDateView.setText(hijrahDate.format(dateFormatter));

        // Called here and again in onResume so the juzz and clock are filled before the first
        // frame and refreshed on return.
        loadJuzzInfo();
        updateClock();

        binding.updateBanner.setOnClickListener(new HomeMenuClickListener(this, 8));

        View moreButton = binding.moreButton;
        // These two binding fields are null-checked because view binding makes a field nullable
        // when the view is absent from some layout variants.
        if (moreButton != null) {
            moreButton.setOnClickListener(new HomeMenuClickListener(this, 9));
        }
        binding.tasbihButton.setOnClickListener(new HomeMenuClickListener(this, 10));
        binding.qiblaButton.setOnClickListener(new HomeMenuClickListener(this, 11));
        binding.quranButton.setOnClickListener(new HomeMenuClickListener(this, 0));
        binding.hadithButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.searchButton.setOnClickListener(new HomeMenuClickListener(this, 2));

        UpdateManagerHolder.init();
        // The history array is read once here, so the dropdown suggestions do not change until the
        // activity is created again.
        String[] history = SearchHistory.INSTANCE.getHistory();
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, history);
        binding.searchInput.setAdapter(adapter);
        binding.searchInput.setOnItemClickListener(new SearchSuggestionClickListener(adapter, this));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.settingsButton.setOnClickListener(new HomeMenuClickListener(this, 5));
        View shareButton = binding.shareButton;
        if (shareButton != null) {
            shareButton.setOnClickListener(new HomeMenuClickListener(this, 6));
        }
        binding.exitButton.setOnClickListener(new HomeMenuClickListener(this, 7));

        // Lazily create the shared update component
        AppUpdateComponent updateComponent;
        // Locking on the holder class makes the lazy creation run once even if several screens
        // start at the same time; later callers reuse the same component.
        synchronized (UpdateManagerHolder.class) {
            if (UpdateManagerHolder.component == null) {
                Context appContext = getApplicationContext();
                // The application context is preferred so the long-lived component does not keep
                // this activity alive; the activity is only a fallback when that context is null.
                Context context = appContext == null ? this : appContext;
                PlayCoreContext playCoreContext = new PlayCoreContext(context);
                UpdateManagerHolder.component = new AppUpdateComponent(playCoreContext);
            }
            updateComponent = UpdateManagerHolder.component;
        }
        AppUpdateManager updateManager = (AppUpdateManager) updateComponent.managerProvider.get();
        this.appUpdateManager = updateManager;
        if (updateManager != null) {
            InstallStateListener listener = this.installStateListener;
            // Locks the manager and then its registry, the same order for every caller, so adding
            // the listener cannot interleave with another registration. refreshRegistration runs
            // after the add so the registry sees the new listener count.
            synchronized (updateManager) {
                UpdateListenerRegistry registry = updateManager.listenerRegistry;
                synchronized (registry) {
                    registry.logger.info("registerListener");
                    Intrinsics.checkNotNull(listener, "Registered Play Core listener should not be null.");
                    registry.listeners.add(listener);
                    registry.refreshRegistration();
                }
            }
        }
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // Both onCreate and onResume call getAppUpdateInfo, so on first launch update info is
        // requested twice, with different handler modes: 0 here, 1 on resume.
        Task updateInfoTask = appUpdateManager != null ? appUpdateManager.getAppUpdateInfo() : null;
        if (updateInfoTask != null) {
            // The handler's result runs only if the task succeeds; a failed lookup leaves the
            // banner and snackbar untouched.
            updateInfoTask.addOnSuccessListener(new SuccessListener(17, new UpdateStateHandler(this, 0)));
        }
        // Passing this activity as the lifecycle owner makes the dispatcher remove the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared registry outlives this screen, so the listener registered in onCreate leaves
        // it here.
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            // Locks only the registry, matching the inner lock taken during registration.
            synchronized (appUpdateManager.listenerRegistry) {
                appUpdateManager.listenerRegistry.listeners.remove(this.installStateListener);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadJuzzInfo();
        updateClock();
        // Clearing the search box means returning from a search starts with an empty field.
        binding.searchInput.setText("");
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        Task updateInfoTask = appUpdateManager != null ? appUpdateManager.getAppUpdateInfo() : null;
        if (updateInfoTask != null) {
            // Mode 1 marks this request as the resume-time check, while onCreate uses mode 0; each
            // success is handled by its own UpdateStateHandler.
            updateInfoTask.addOnSuccessListener(new SuccessListener(16, new UpdateStateHandler(this, 1)));
        }
    }
}
