package com.app.quranthree.ui.activities.more;

import layouts.MoreFeaturesBinding;

import ads.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import settings.AppState;

import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerView;
import ads.BaseBannerView;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
 * Screen of extra-feature cards with an optional banner ad at the bottom.
 */
public final class MoreFeaturesActivity extends AppCompatActivity {

    public static final int DEFAULT_REQUEST_CODE;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    /**
     * Must match the code used when the location permission was requested, or the result is
     * ignored in onRequestPermissionsResult.
     */
    public final int PERMISSION_REQUEST_CODE = 1;
    public MoreFeaturesBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_more_features, (ViewGroup) null, false);
        // Every required view is looked up in turn; missingId holds the one being checked.
        int missingId = R.id.more_header;
        // Checked in a fixed order; the first absent view ends the chain and becomes missingId.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.more_header)) != null) {
            missingId = R.id.card_custom_alerts;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_custom_alerts);
            if (cardView != null) {
                missingId = R.id.back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
                if (imageView != null) {
                    missingId = R.id.ad_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
                    if (frameLayout != null) {
                        missingId = R.id.card_audio;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_audio);
                        if (cardView2 != null) {
                            missingId = R.id.card_quran_info;
                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_quran_info);
                            if (cardView3 != null) {
                                missingId = R.id.card_qibla;
                                CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_qibla);
                                if (cardView4 != null) {
                                    // Cast before the remaining checks; a non-ConstraintLayout
                                    // root throws ClassCastException rather than the missing-view
                                    // error.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    missingId = R.id.card_stop_signs;
                                    CardView cardView5 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_stop_signs);
                                    if (cardView5 != null) {
                                        missingId = R.id.card_support;
                                        CardView cardView6 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_support);
                                        if (cardView6 != null) {
                                            missingId = R.id.card_namaz;
                                            CardView cardView7 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_namaz);
                                            if (cardView7 != null) {
                                                missingId = R.id.title;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                                    missingId = R.id.header;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                                                        this.binding = new MoreFeaturesBinding(constraintLayout, cardView, imageView, frameLayout, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7);
                                                        setContentView(constraintLayout);
                                                        MoreFeaturesBinding moreFeaturesBinding = this.binding;
                                                        if (moreFeaturesBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ImageView) moreFeaturesBinding.backButton).setOnClickListener(new MoreFeaturesClickListener(this, 0));
                                                        MoreFeaturesBinding moreFeaturesBinding2 = this.binding;
                                                        if (moreFeaturesBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((CardView) moreFeaturesBinding2.card2).setOnClickListener(new MoreFeaturesClickListener(this, 1));
                                                        MoreFeaturesBinding moreFeaturesBinding3 = this.binding;
                                                        if (moreFeaturesBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((CardView) moreFeaturesBinding3.card1).setOnClickListener(new MoreFeaturesClickListener(this, 2));
                                                        MoreFeaturesBinding moreFeaturesBinding4 = this.binding;
                                                        if (moreFeaturesBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((CardView) moreFeaturesBinding4.card3).setOnClickListener(new MoreFeaturesClickListener(this, 3));
                                                        MoreFeaturesBinding moreFeaturesBinding5 = this.binding;
                                                        if (moreFeaturesBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((CardView) moreFeaturesBinding5.card4).setOnClickListener(new MoreFeaturesClickListener(this, 4));
                                                        MoreFeaturesBinding moreFeaturesBinding6 = this.binding;
                                                        if (moreFeaturesBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((CardView) moreFeaturesBinding6.card5).setOnClickListener(new MoreFeaturesClickListener(this, 5));
                                                        MoreFeaturesBinding moreFeaturesBinding7 = this.binding;
                                                        if (moreFeaturesBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((CardView) moreFeaturesBinding7.card6).setOnClickListener(new MoreFeaturesClickListener(this, 6));
                                                        MoreFeaturesBinding moreFeaturesBinding8 = this.binding;
                                                        if (moreFeaturesBinding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((CardView) moreFeaturesBinding8.card7).setOnClickListener(new MoreFeaturesClickListener(this, 7));
                                                        // The ad is skipped entirely when ads were removed
                                                        // or the helper reports not ready; the container
                                                        // then stays empty.
                                                        if (!AppState.adsRemoved) {
                                                            AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                                                            if (AppStoreHelper.isReady(this)) {
                                                                MoreFeaturesBinding moreFeaturesBinding9 = this.binding;
                                                                if (moreFeaturesBinding9 != null) {
                                                                    FrameLayout adContainerView = (FrameLayout) moreFeaturesBinding9.adContainer;
                                                                    // The size and unit ID are set before the view is
                                                                    // added and before loadAd, since a banner needs both
                                                                    // before a request can be made.
                                                                    BaseBannerView adView = new BannerView(this);
                                                                    adView.setAdSize(BannerSize.BANNER);
                                                                    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                                                                    adContainerView.addView(adView);
                                                                    // Ask for a banner that collapses towards the bottom edge.
                                                                    Bundle extras = new Bundle();
                                                                    extras.putString("collapsible", "bottom");
                                                                    // Argument 7 configures the builder; the extras must
                                                                    // be added before the request is built, because the
                                                                    // request is created from this builder.
                                                                    RequestBuilder requestBuilder = new RequestBuilder(7);
                                                                    requestBuilder.addNetworkExtras(extras);
                                                                    adView.loadAd(new BannerRequest(requestBuilder));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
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
        // missingId holds the ID of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean shouldShowRequestPermissionRationale;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are passed only to super.
        if (requestCode == this.PERMISSION_REQUEST_CODE) {
            // An empty result array means the request was cancelled; it is treated like a denial.
            // A first value of 0 means granted.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                Log.e("TAG", "onRequestPermissionsResult: ");
                return;
            }
            // The two constants always differ, so this is always false and the first branch never
            // runs.
            boolean equals = TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION");
            int sdkInt = Build.VERSION.SDK_INT;
            if (equals && sdkInt < 33) {
                shouldShowRequestPermissionRationale = false;
            } else if (sdkInt >= 32) {
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
            } else if (sdkInt == 31) {
                // On API 31 the PackageManager method is looked up reflectively; any reflection
                // failure falls back to the activity's check.
                try {
                    shouldShowRequestPermissionRationale = ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class}).invoke(getApplication().getPackageManager(), "android.permission.ACCESS_FINE_LOCATION")).booleanValue();
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                }
            } else {
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
            }
            // With no rationale left to show, the permission can only be granted from the app settings.
            if (!shouldShowRequestPermissionRationale) {
                // Opens this app's system details page, where the permission can be turned on.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // NEW_TASK lets the settings page open as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }
    }
}
