/*
 * Sets the app language from a stored preference, then inflates the prayer-topic screen and checks
 * that thirty views exist before any of them is used. The back button and nine topic cards are
 * kept in a NamazActivityBinding, and every later step reads them through the binding field; the
 * other views found are only checked. Each kept view then gets a NamazClickListener that holds
 * this activity and its own code from 0 to 9. A missing view stops creation with a
 * NullPointerException naming its resource, so the layout and this chain of checks must change
 * together.
 */
package com.app.quranthree.ui.activities.learn_islam;

import bindings.NamazActivityBinding;

import androidx.core.view.ViewCompat;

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

import listeners.FeatureCallback;
import listeners.NamazClickListener;

import androidx.viewbinding.ViewBindings;
import com.app.quranthree.R;

/**
 * All work happens in onCreate; the saved-state bundle is only handed to the base class, so the
 * screen is rebuilt the same way on every creation.
 */
public final class NamazActivity extends AppCompatActivity {

    public static final int INITIAL_CODE;

    static {
        INITIAL_CODE = 0;
    }

    /**
     * Set once in onCreate, after every required view is found; until then it is null, which is
     * why each read below checks it and throws the Kotlin uninitialized-property error if it is
     * still unset.
     */
    public NamazActivityBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        // Called before any view work, because Android requires every onCreate override to call
        // through to its base class.
        super.onCreate(bundle);
        // Reads the private preference file with this name; a language saved under any other file
        // name or key is not seen here, and the screen falls back to English.
        SharedPreferences sharedPreferences = getSharedPreferences("Quran_Thirteen_Handsome_Pref", MODE_PRIVATE);
        // Throws at once if the platform returned null, so the lookup below can assume a real
        // preferences object.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Returns null when the key has never been written; any stored string is used as a
        // language code as it is.
        String language = sharedPreferences.getString("handsome.language", null);
        Configuration configuration = getResources().getConfiguration();
        // Example: on first launch no language is saved, so language becomes en and the screen
        // uses English resources.
        if (language == null) {
            language = "en";
        }
        // The stored string becomes only the language part, so a value such as ur yields a locale
        // with no country.
        Locale locale = new Locale(language);
        // Also changes the JVM-wide default locale, so formatting done elsewhere in the process
        // follows the chosen language until something resets it.
        Locale.setDefault(locale);
        // Edits the configuration object read from the activity's resources; it takes effect once
        // it is applied two steps below.
        configuration.setLocale(locale);
        createConfigurationContext(configuration);
        // Pushes the edited configuration into this activity's resources; it must run before the
        // layout is inflated, because inflation resolves strings from these resources and would
        // otherwise use the previous language.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        // Lets the content draw behind the status and navigation bars; the insets listener
        // attached after setContentView receives the bar sizes for the main view.
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached, so the root gets its layout parameters only
        // when setContentView places it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_namaz, null, false);
        // Every required view is looked up in turn; missingId holds the one being checked.
        int missingId = R.id.back;
        // ViewBindings.findChildViewById searches the inflated tree for the id and returns null
        // when it is absent; the generic result is cast on assignment, so a view of another class
        // fails with ClassCastException instead of the missing-view error.
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back);
        if (backButton != null) {
            // missingId is advanced before each lookup, so when a lookup fails the final throw
            // names exactly that id; for example, if image_3 is absent the chain stops with
            // missingId equal to R.id.image_3.
            missingId = R.id.topic_friday;
            CardView topicFriday = ViewBindings.findChildViewById(rootView, R.id.topic_friday);
            if (topicFriday != null) {
                missingId = R.id.card_header;
                // Views such as this header card are only checked for presence and then dropped;
                // taking one out of the layout still stops creation unless its check is removed as
                // well.
                if (((CardView) ViewBindings.findChildViewById(rootView, R.id.card_header)) != null) {
                    missingId = R.id.topic_farz;
                    CardView topicFarz = ViewBindings.findChildViewById(rootView, R.id.topic_farz);
                    if (topicFarz != null) {
                        missingId = R.id.image_1;
                        // Images 1 to 8, then 13 and 14, are required in that order; there are no
                        // lookups for image_9 to image_12.
                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_1)) != null) {
                            missingId = R.id.image_2;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_2)) != null) {
                                missingId = R.id.image_3;
                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_3)) != null) {
                                    missingId = R.id.image_4;
                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_4)) != null) {
                                        missingId = R.id.image_5;
                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_5)) != null) {
                                            missingId = R.id.image_6;
                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_6)) != null) {
                                                missingId = R.id.image_7;
                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_7)) != null) {
                                                    missingId = R.id.image_8;
                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_8)) != null) {
                                                        missingId = R.id.image_13;
                                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_13)) != null) {
                                                            missingId = R.id.image_14;
                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_14)) != null) {
                                                                missingId = R.id.language_flag;
                                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.language_flag)) != null) {
                                                                    missingId = R.id.language_name;
                                                                    // The language flag and name views are required, but
                                                                    // this method does not fill them from the chosen
                                                                    // language.
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.language_name)) != null) {
                                                                        missingId = R.id.content_scroll;
                                                                        if (((ScrollView) ViewBindings.findChildViewById(rootView, R.id.content_scroll)) != null) {
                                                                            missingId = R.id.topic_mahram;
                                                                            CardView topicMahram = ViewBindings.findChildViewById(rootView, R.id.topic_mahram);
                                                                            if (topicMahram != null) {
                                                                                missingId = R.id.namaz_icon;
                                                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.namaz_icon)) != null) {
                                                                                    // The root is cast only after the earlier checks
                                                                                    // pass; the layout's top element must be a
                                                                                    // ConstraintLayout, or creation fails here with
                                                                                    // ClassCastException.
                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                    missingId = R.id.topic_basic;
                                                                                    CardView topicBasic = ViewBindings.findChildViewById(rootView, R.id.topic_basic);
                                                                                    if (topicBasic != null) {
                                                                                        missingId = R.id.topic_qada;
                                                                                        CardView topicQada = ViewBindings.findChildViewById(rootView, R.id.topic_qada);
                                                                                        if (topicQada != null) {
                                                                                            missingId = R.id.namaz_icon_2;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.namaz_icon_2)) != null) {
                                                                                                missingId = R.id.topic_namaz;
                                                                                                CardView topicNamaz = ViewBindings.findChildViewById(rootView, R.id.topic_namaz);
                                                                                                if (topicNamaz != null) {
                                                                                                    missingId = R.id.topic_satr;
                                                                                                    CardView topicSatr = ViewBindings.findChildViewById(rootView, R.id.topic_satr);
                                                                                                    if (topicSatr != null) {
                                                                                                        missingId = R.id.topic_wudu;
                                                                                                        CardView topicWudu = ViewBindings.findChildViewById(rootView, R.id.topic_wudu);
                                                                                                        if (topicWudu != null) {
                                                                                                            missingId = R.id.title;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.title)) != null) {
                                                                                                                missingId = R.id.header;
                                                                                                                // header is expected to be a ConstraintLayout and
                                                                                                                // top_card a CardView; the layout must declare those
                                                                                                                // view classes for these ids, or the cast fails.
                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header)) != null) {
                                                                                                                    missingId = R.id.top_card;
                                                                                                                    if (((CardView) ViewBindings.findChildViewById(rootView, R.id.top_card)) != null) {
                                                                                                                        missingId = R.id.top_image;
                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.top_image)) != null) {
                                                                                                                            missingId = R.id.topic_ghusl;
                                                                                                                            // Ghusl is the last lookup, and no binding is built
                                                                                                                            // until it succeeds, so a missing view leaves the
                                                                                                                            // activity with no content set and binding still
                                                                                                                            // null.
                                                                                                                            CardView topicGhusl = ViewBindings.findChildViewById(rootView, R.id.topic_ghusl);
                                                                                                                            if (topicGhusl != null) {
                                                                                                                                // Built with the no-argument constructor and filled
                                                                                                                                // field by field; only the back button and the nine
                                                                                                                                // topic cards are stored, so code that needs any
                                                                                                                                // other view must look it up itself.
                                                                                                                                NamazActivityBinding newBinding = new NamazActivityBinding();
                                                                                                                                newBinding.backButton = backButton;
                                                                                                                                newBinding.topicFriday = topicFriday;
                                                                                                                                newBinding.topicFarz = topicFarz;
                                                                                                                                newBinding.topicMahram = topicMahram;
                                                                                                                                newBinding.topicBasic = topicBasic;
                                                                                                                                newBinding.topicQada = topicQada;
                                                                                                                                newBinding.topicNamaz = topicNamaz;
                                                                                                                                newBinding.topicSatr = topicSatr;
                                                                                                                                newBinding.topicWudu = topicWudu;
                                                                                                                                newBinding.topicGhusl = topicGhusl;
                                                                                                                                // Assigned before setContentView and before any
                                                                                                                                // listener is attached, so each later read of the
                                                                                                                                // field finds it set.
                                                                                                                                this.binding = newBinding;
                                                                                                                                // Puts the same root that was searched on screen, so
                                                                                                                                // the stored references point at views that are
                                                                                                                                // shown.
                                                                                                                                setContentView(root);
                                                                                                                                // Looked up after setContentView, because before
                                                                                                                                // that the activity has no content to search and the
                                                                                                                                // call would find nothing.
                                                                                                                                View mainView = findViewById(R.id.main);
                                                                                                                                FeatureCallback windowInsetsListener = new FeatureCallback(2);
                                                                                                                                // Attached after edge-to-edge was enabled, so this
                                                                                                                                // listener is where the main view receives the
                                                                                                                                // system bar insets it now overlaps.
                                                                                                                                ViewCompat.setOnApplyWindowInsetsListener(mainView, windowInsetsListener);
                                                                                                                                // Each wiring step reads the field into a local and
                                                                                                                                // checks it for null; it was assigned just above, so
                                                                                                                                // every check passes and the chain runs to the
                                                                                                                                // return.
                                                                                                                                NamazActivityBinding backBinding = this.binding;
                                                                                                                                if (backBinding != null) {
                                                                                                                                    // The ten listeners share this activity and differ
                                                                                                                                    // only in their code: back 2, basic 3, ghusl 4, wudu
                                                                                                                                    // 5, farz 6, satr 7, mahram 8, qada 9, namaz 0 and
                                                                                                                                    // friday 1, each used once.
                                                                                                                                    backBinding.backButton.setOnClickListener(new NamazClickListener(this, 2));
                                                                                                                                    NamazActivityBinding basicBinding = this.binding;
                                                                                                                                    if (basicBinding != null) {
                                                                                                                                        // All click handling lives in NamazClickListener;
                                                                                                                                        // adding a topic means a new card, a lookup here, a
                                                                                                                                        // binding field and a code not yet taken.
                                                                                                                                        basicBinding.topicBasic.setOnClickListener(new NamazClickListener(this, 3));
                                                                                                                                        NamazActivityBinding ghuslBinding = this.binding;
                                                                                                                                        if (ghuslBinding != null) {
                                                                                                                                            ghuslBinding.topicGhusl.setOnClickListener(new NamazClickListener(this, 4));
                                                                                                                                            NamazActivityBinding wuduBinding = this.binding;
                                                                                                                                            if (wuduBinding != null) {
                                                                                                                                                wuduBinding.topicWudu.setOnClickListener(new NamazClickListener(this, 5));
                                                                                                                                                NamazActivityBinding farzBinding = this.binding;
                                                                                                                                                if (farzBinding != null) {
                                                                                                                                                    farzBinding.topicFarz.setOnClickListener(new NamazClickListener(this, 6));
                                                                                                                                                    NamazActivityBinding satrBinding = this.binding;
                                                                                                                                                    if (satrBinding != null) {
                                                                                                                                                        satrBinding.topicSatr.setOnClickListener(new NamazClickListener(this, 7));
                                                                                                                                                        NamazActivityBinding mahramBinding = this.binding;
                                                                                                                                                        if (mahramBinding != null) {
                                                                                                                                                            mahramBinding.topicMahram.setOnClickListener(new NamazClickListener(this, 8));
                                                                                                                                                            NamazActivityBinding qadaBinding = this.binding;
                                                                                                                                                            if (qadaBinding != null) {
                                                                                                                                                                qadaBinding.topicQada.setOnClickListener(new NamazClickListener(this, 9));
                                                                                                                                                                NamazActivityBinding namazBinding = this.binding;
                                                                                                                                                                if (namazBinding != null) {
                                                                                                                                                                    // Namaz and friday take codes 0 and 1 although they
                                                                                                                                                                    // are wired last, so the wiring order says nothing
                                                                                                                                                                    // about the code values.
                                                                                                                                                                    namazBinding.topicNamaz.setOnClickListener(new NamazClickListener(this, 0));
                                                                                                                                                                    NamazActivityBinding fridayBinding = this.binding;
                                                                                                                                                                    if (fridayBinding != null) {
                                                                                                                                                                        fridayBinding.topicFriday.setOnClickListener(new NamazClickListener(this, 1));
                                                                                                                                                                        // Normal exit; the lines after the nested checks are
                                                                                                                                                                        // reached only if the binding field was null at some
                                                                                                                                                                        // read.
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
                                                                                                                                // throwUninitializedPropertyAccessException always
                                                                                                                                // throws, naming the binding property; the throw
                                                                                                                                // null after it never runs and only ends the path,
                                                                                                                                // so Java sees no fall-through.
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
        // Reached when any lookup returned null; getResourceName turns the id into its full
        // package:type/name form, so the message shows which layout entry is missing, for example
        // one ending in id/image_3.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
