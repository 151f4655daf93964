/*
 * Builds the more-features menu: inflates its layout, checks twelve views, keeps the root and nine
 * of those views in a MoreFeaturesBinding, and gives the back button and seven cards a
 * MoreFeaturesClickListener with codes 0 to 7. When ads are not removed and AppStoreHelper reports
 * ready, a fixed-size banner is created, placed in the ad container and loaded. Separately, when a
 * permission result with request code 1 is denied and no rationale can be shown for fine location,
 * the user is sent to this app's system settings page.
 */
package com.app.quranthree.ui.activities.more;

import layouts.MoreFeaturesBinding;

import kotlin.jvm.internal.Intrinsics;

import settings.AppState;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.InvocationTargetException;

import app.ui.handlers.MoreFeaturesClickListener;

import ads.AppStoreHelper;

import androidx.viewbinding.ViewBindings;
import com.app.quranthree.R;

/**
 * Creation and permission results are handled separately; the two share only
 * PERMISSION_REQUEST_CODE and the activity itself.
 */
public final class MoreFeaturesActivity extends AppCompatActivity {

    public static final int DEFAULT_REQUEST_CODE;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    /**
     * Compared with the incoming code in onRequestPermissionsResult; a request made with any other
     * code gets only the base-class handling.
     */
    public final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Set in onCreate once every required view is found; it is null before that, so each read
     * checks it.
     */
    public MoreFeaturesBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated detached; setContentView later puts this same root on screen.
        View rootView = getLayoutInflater().inflate(R.layout.activity_more_features, null, false);
        // Every required view is looked up in turn; missingId holds the one being checked.
        int missingId = R.id.more_header;
        // A failed lookup leaves missingId on its own id; for example, if card_qibla is absent,
        // the final throw names card_qibla.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.more_header)) != null) {
            missingId = R.id.card_custom_alerts;
            CardView cardCustomAlerts = ViewBindings.findChildViewById(rootView, R.id.card_custom_alerts);
            if (cardCustomAlerts != null) {
                missingId = R.id.back;
                ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back);
                if (backButton != null) {
                    missingId = R.id.ad_container;
                    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
                    if (adContainer != null) {
                        missingId = R.id.card_audio;
                        CardView cardAudio = ViewBindings.findChildViewById(rootView, R.id.card_audio);
                        if (cardAudio != null) {
                            missingId = R.id.card_quran_info;
                            CardView cardQuranInfo = ViewBindings.findChildViewById(rootView, R.id.card_quran_info);
                            if (cardQuranInfo != null) {
                                missingId = R.id.card_qibla;
                                CardView cardQibla = ViewBindings.findChildViewById(rootView, R.id.card_qibla);
                                if (cardQibla != null) {
                                    // The inflated root must be a ConstraintLayout; any other top
                                    // element fails here with ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    missingId = R.id.card_stop_signs;
                                    CardView cardStopSigns = ViewBindings.findChildViewById(rootView, R.id.card_stop_signs);
                                    if (cardStopSigns != null) {
                                        missingId = R.id.card_support;
                                        CardView cardSupport = ViewBindings.findChildViewById(rootView, R.id.card_support);
                                        if (cardSupport != null) {
                                            missingId = R.id.card_namaz;
                                            CardView cardNamaz = ViewBindings.findChildViewById(rootView, R.id.card_namaz);
                                            if (cardNamaz != null) {
                                                missingId = R.id.title;
                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.title)) != null) {
                                                    missingId = R.id.header;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header)) != null) {
                                                        // title and the two header layouts are checked but
                                                        // not stored; the binding keeps only the views that
                                                        // the listeners and the ad code use.
                                                        this.binding = new MoreFeaturesBinding(root, cardCustomAlerts, backButton, adContainer, cardAudio, cardQuranInfo, cardQibla, cardStopSigns, cardSupport, cardNamaz);
                                                        setContentView(root);
                                                        MoreFeaturesBinding backBinding = this.binding;
                                                        // Unlike a nested chain, each read here throws at
                                                        // once if the field is null; since it was assigned
                                                        // just above, none of these throws happens.
                                                        if (backBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Codes: back 0, audio 1, custom alerts 2, Quran
                                                        // info 3, Qibla 4, stop signs 5, support 6 and namaz
                                                        // 7; each is used once, and all eight share this
                                                        // activity.
                                                        backBinding.backButton.setOnClickListener(new MoreFeaturesClickListener(this, 0));
                                                        MoreFeaturesBinding audioBinding = this.binding;
                                                        if (audioBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        audioBinding.cardAudio.setOnClickListener(new MoreFeaturesClickListener(this, 1));
                                                        MoreFeaturesBinding customAlertsBinding = this.binding;
                                                        if (customAlertsBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        customAlertsBinding.cardCustomAlerts.setOnClickListener(new MoreFeaturesClickListener(this, 2));
                                                        MoreFeaturesBinding quranInfoBinding = this.binding;
                                                        if (quranInfoBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        quranInfoBinding.cardQuranInfo.setOnClickListener(new MoreFeaturesClickListener(this, 3));
                                                        MoreFeaturesBinding qiblaBinding = this.binding;
                                                        if (qiblaBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        qiblaBinding.cardQibla.setOnClickListener(new MoreFeaturesClickListener(this, 4));
                                                        MoreFeaturesBinding stopSignsBinding = this.binding;
                                                        if (stopSignsBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        stopSignsBinding.cardStopSigns.setOnClickListener(new MoreFeaturesClickListener(this, 5));
                                                        MoreFeaturesBinding supportBinding = this.binding;
                                                        if (supportBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        supportBinding.cardSupport.setOnClickListener(new MoreFeaturesClickListener(this, 6));
                                                        MoreFeaturesBinding namazBinding = this.binding;
                                                        if (namazBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        namazBinding.cardNamaz.setOnClickListener(new MoreFeaturesClickListener(this, 7));
                                                        // The banner is skipped when AppState.adsRemoved is
                                                        // true or AppStoreHelper.isReady returns false; the
                                                        // ad container is then left empty.
                                                        if (!AppState.adsRemoved) {
                                                            if (AppStoreHelper.isReady(this)) {
                                                                MoreFeaturesBinding adBinding = this.binding;
                                                                if (adBinding != null) {
                                                                    // The ad container is read through the binding only
                                                                    // after the readiness check, so a null binding is
                                                                    // reported only when an ad would be shown.
                                                                    FrameLayout adContainerView = (FrameLayout) adBinding.adContainer;
                                                                    // The AdView is created in code rather than from the
                                                                    // layout, one for each run of onCreate.
                                                                    BaseAdView adView = new AdView(this);
                                                                    // Size and ad unit id are set before loadAd; the
                                                                    // unit id comes from the banner_ad_unit_id string
                                                                    // resource.
                                                                    adView.setAdSize(AdSize.BANNER);
                                                                    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                                                                    // The banner joins the container before its request
                                                                    // is sent, so it is already in the view tree when
                                                                    // the ad fills it.
                                                                    adContainerView.addView(adView);
                                                                    // Ask for a banner that collapses towards the bottom edge.
                                                                    Bundle extras = new Bundle();
                                                                    extras.putString("collapsible", "bottom");
                                                                    AdRequest.Builder requestBuilder = new AdRequest.Builder(7);
                                                                    // The extras bundle holding the collapsible setting
                                                                    // is attached to the builder before the request is
                                                                    // built from it.
                                                                    requestBuilder.addNetworkExtras(extras);
                                                                    // Loading starts here, and onCreate returns without
                                                                    // waiting for the ad.
                                                                    adView.loadAd(new AdRequest(requestBuilder));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                        // Normal exit; the throw below is reached only when
                                                        // a lookup returned null.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name of missingId, so the message names the
        // exact layout entry that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean shouldShowRequestPermissionRationale;
        // These Kotlin checks throw if the system passes a null array.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // The base class receives every result first, whatever its request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1 is handled; any other result ends after the base-class call.
        if (requestCode == this.PERMISSION_REQUEST_CODE) {
            // An empty result array, which the platform sends when the request is cancelled,
            // counts as a denial just like a refusal.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant is only logged at error level under TAG; nothing else follows.
                Log.e("TAG", "onRequestPermissionsResult: ");
                return;
            }
            boolean equals = TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION");
            // The SDK level decides how the rationale flag is read, and every branch assigns it.
            int sdkInt = Build.VERSION.SDK_INT;
            if (equals && sdkInt < Build.VERSION_CODES.TIRAMISU) {
                shouldShowRequestPermissionRationale = false;
            } else if (sdkInt >= Build.VERSION_CODES.S_V2) {
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
            } else if (sdkInt == Build.VERSION_CODES.S) {
                try {
                    shouldShowRequestPermissionRationale = ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class}).invoke(getApplication().getPackageManager(), "android.permission.ACCESS_FINE_LOCATION")).booleanValue();
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    // If the method is absent, access is refused or the call throws, the activity
                    // method answers instead, so the flag is always set.
                    shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                }
            } else {
                // Below API 31 the activity method answers directly.
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
            }
            // With no rationale left to show, the permission can only be granted from the app settings.
            if (!shouldShowRequestPermissionRationale) {
                // Opens this app's details page in system settings, where the permission can be
                // switched on by hand.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // NEW_TASK starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package URI built from this app's package name selects which app's page
                // opens.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }
    }
}
