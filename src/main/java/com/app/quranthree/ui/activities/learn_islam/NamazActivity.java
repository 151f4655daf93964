package com.app.quranthree.ui.activities.learn_islam;

import bindings.NamazActivityBinding;

import coreview.ViewInsetsSupport;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.WeakHashMap;

import listeners.FeatureCallback;
import listeners.NamazClickListener;

import androidx.viewbinding.ViewBindings;
import com.app.quranthree.R;

/**
 * Screen listing the prayer topics; each card opens its own entry through a NamazClickListener
 * with a distinct index.
 */
public final class NamazActivity extends AppCompatActivity {

    public static final int INITIAL_CODE;

    static {
        INITIAL_CODE = 0;
    }

    public NamazActivityBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The stored language code is applied before any view is inflated, so the layout below is
        // built with the chosen locale's strings and direction.
        SharedPreferences sharedPreferences = getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("handsome.language", null);
        Configuration configuration = getResources().getConfiguration();
        // With no saved choice the screen falls back to English.
        if (string == null) {
            string = "en";
        }
        // The default locale is changed process-wide as well, so later formatting and newly
        // created contexts follow the same language.
        Locale locale = new Locale(string);
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        // The returned context is not kept; the locale takes effect through updateConfiguration on
        // the next line.
        createConfigurationContext(configuration);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        // Edge-to-edge must be on before the content view is set, so the window draws behind the
        // system bars and the insets listener below can pad the content.
        EdgeToEdge.enable(this);
        // The layout is inflated without a parent; the root is later cast to ConstraintLayout, so
        // the layout's root must stay one.
        View inflate = getLayoutInflater().inflate(R.layout.activity_namaz, null, false);
        // Every required view is looked up in turn; missingId holds the one being checked.
        int missingId = R.id.back;
        // The lookups run in a fixed order and stop at the first absent view, so the error always
        // names the earliest missing ID in this sequence.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (imageView != null) {
            missingId = R.id.topic_friday;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_friday);
            if (cardView != null) {
                missingId = R.id.card_header;
                // Some views are only checked for presence and never stored; removing them from
                // the layout still makes the screen fail to open.
                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.card_header)) != null) {
                    missingId = R.id.topic_farz;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_farz);
                    if (cardView2 != null) {
                        missingId = R.id.image_1;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_1)) != null) {
                            missingId = R.id.image_2;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_2)) != null) {
                                missingId = R.id.image_3;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_3)) != null) {
                                    missingId = R.id.image_4;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_4)) != null) {
                                        missingId = R.id.image_5;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_5)) != null) {
                                            missingId = R.id.image_6;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_6)) != null) {
                                                missingId = R.id.image_7;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_7)) != null) {
                                                    missingId = R.id.image_8;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_8)) != null) {
                                                        missingId = R.id.image_13;
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_13)) != null) {
                                                            missingId = R.id.image_14;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_14)) != null) {
                                                                missingId = R.id.language_flag;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.language_flag)) != null) {
                                                                    missingId = R.id.language_name;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.language_name)) != null) {
                                                                        missingId = R.id.content_scroll;
                                                                        if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.content_scroll)) != null) {
                                                                            missingId = R.id.topic_mahram;
                                                                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_mahram);
                                                                            if (cardView3 != null) {
                                                                                missingId = R.id.namaz_icon;
                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.namaz_icon)) != null) {
                                                                                    // The cast happens only after the earlier checks
                                                                                    // pass; a different root type would throw
                                                                                    // ClassCastException here, not the missing-view
                                                                                    // error.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                    missingId = R.id.topic_basic;
                                                                                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_basic);
                                                                                    if (cardView4 != null) {
                                                                                        missingId = R.id.topic_qada;
                                                                                        CardView cardView5 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_qada);
                                                                                        if (cardView5 != null) {
                                                                                            missingId = R.id.namaz_icon_2;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.namaz_icon_2)) != null) {
                                                                                                missingId = R.id.topic_namaz;
                                                                                                CardView cardView6 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_namaz);
                                                                                                if (cardView6 != null) {
                                                                                                    missingId = R.id.topic_satr;
                                                                                                    CardView cardView7 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_satr);
                                                                                                    if (cardView7 != null) {
                                                                                                        missingId = R.id.topic_wudu;
                                                                                                        CardView cardView8 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_wudu);
                                                                                                        if (cardView8 != null) {
                                                                                                            missingId = R.id.title;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                                                                                                missingId = R.id.header;
                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                                                                                                                    missingId = R.id.top_card;
                                                                                                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.top_card)) != null) {
                                                                                                                        missingId = R.id.top_image;
                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.top_image)) != null) {
                                                                                                                            missingId = R.id.topic_ghusl;
                                                                                                                            CardView cardView9 = (CardView) ViewBindings.findChildViewById(inflate, R.id.topic_ghusl);
                                                                                                                            if (cardView9 != null) {
                                                                                                                                // Only the back button and the nine cards are kept
                                                                                                                                // in the binding, because they are the only views
                                                                                                                                // that get listeners.
                                                                                                                                NamazActivityBinding newBinding = new NamazActivityBinding();
                                                                                                                                newBinding.backButton = imageView;
                                                                                                                                newBinding.card1 = cardView;
                                                                                                                                newBinding.card2 = cardView2;
                                                                                                                                newBinding.card3 = cardView3;
                                                                                                                                newBinding.card4 = cardView4;
                                                                                                                                newBinding.card5 = cardView5;
                                                                                                                                newBinding.card6 = cardView6;
                                                                                                                                newBinding.card7 = cardView7;
                                                                                                                                newBinding.card8 = cardView8;
                                                                                                                                newBinding.card9 = cardView9;
                                                                                                                                this.binding = newBinding;
                                                                                                                                // The view hierarchy must be attached first, because
                                                                                                                                // findViewById on the activity only searches the
                                                                                                                                // content view.
                                                                                                                                setContentView(constraintLayout);
                                                                                                                                // This ID is not among those checked above; if it is
                                                                                                                                // absent, the insets listener is attached to null.
                                                                                                                                View findViewById = findViewById(R.id.main);
                                                                                                                                // Argument 2 selects which inset handling the shared
                                                                                                                                // listener applies.
                                                                                                                                FeatureCallback windowInsetsListener = new FeatureCallback(2);
                                                                                                                                WeakHashMap weakHashMap = ViewInsetsSupport.viewMap;
                                                                                                                                ViewInsetsSupport.setOnApplyWindowInsetsListener(findViewById, windowInsetsListener);
                                                                                                                                NamazActivityBinding namazActivityBinding = this.binding;
                                                                                                                                if (namazActivityBinding != null) {
                                                                                                                                    ((ImageView) namazActivityBinding.backButton).setOnClickListener(new NamazClickListener(this, 2));
                                                                                                                                    NamazActivityBinding namazActivityBinding2 = this.binding;
                                                                                                                                    if (namazActivityBinding2 != null) {
                                                                                                                                        ((CardView) namazActivityBinding2.card4).setOnClickListener(new NamazClickListener(this, 3));
                                                                                                                                        NamazActivityBinding namazActivityBinding3 = this.binding;
                                                                                                                                        if (namazActivityBinding3 != null) {
                                                                                                                                            ((CardView) namazActivityBinding3.card9).setOnClickListener(new NamazClickListener(this, 4));
                                                                                                                                            NamazActivityBinding namazActivityBinding4 = this.binding;
                                                                                                                                            if (namazActivityBinding4 != null) {
                                                                                                                                                ((CardView) namazActivityBinding4.card8).setOnClickListener(new NamazClickListener(this, 5));
                                                                                                                                                NamazActivityBinding namazActivityBinding5 = this.binding;
                                                                                                                                                if (namazActivityBinding5 != null) {
                                                                                                                                                    ((CardView) namazActivityBinding5.card2).setOnClickListener(new NamazClickListener(this, 6));
                                                                                                                                                    NamazActivityBinding namazActivityBinding6 = this.binding;
                                                                                                                                                    if (namazActivityBinding6 != null) {
                                                                                                                                                        ((CardView) namazActivityBinding6.card7).setOnClickListener(new NamazClickListener(this, 7));
                                                                                                                                                        NamazActivityBinding namazActivityBinding7 = this.binding;
                                                                                                                                                        if (namazActivityBinding7 != null) {
                                                                                                                                                            ((CardView) namazActivityBinding7.card3).setOnClickListener(new NamazClickListener(this, 8));
                                                                                                                                                            NamazActivityBinding namazActivityBinding8 = this.binding;
                                                                                                                                                            if (namazActivityBinding8 != null) {
                                                                                                                                                                ((CardView) namazActivityBinding8.card5).setOnClickListener(new NamazClickListener(this, 9));
                                                                                                                                                                NamazActivityBinding namazActivityBinding9 = this.binding;
                                                                                                                                                                if (namazActivityBinding9 != null) {
                                                                                                                                                                    ((CardView) namazActivityBinding9.card6).setOnClickListener(new NamazClickListener(this, 0));
                                                                                                                                                                    NamazActivityBinding namazActivityBinding10 = this.binding;
                                                                                                                                                                    if (namazActivityBinding10 != null) {
                                                                                                                                                                        ((CardView) namazActivityBinding10.card1).setOnClickListener(new NamazClickListener(this, 1));
                                                                                                                                                                        // Normal exit; reaching the code below means the
                                                                                                                                                                        // binding was null, which this method itself just
                                                                                                                                                                        // set, so that throw is not reached in practice.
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
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
