/*
 * Applies the saved app language to the process locale and then shows the language screen. The
 * screen has a header row with the current language's flag and name, a row that opens a dialog of
 * language choices, and a continue button. The language code comes from a private preferences file
 * and falls back to en. Required views are checked before binding, and the first missing one stops
 * creation with a NullPointerException that names its resource. Each dialog row and the continue
 * button get a LanguageClickListener with its own integer code.
 */
package com.app.quranthree.ui.activities.learn_islam;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.quranthree.R;

import bindings.LanguagesBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.feedback.ClickDispatcher;

import java.util.Locale;

import listeners.LanguageClickListener;

import prefs.PreferenceUtils;

import androidx.viewbinding.ViewBindings;

public final class Languages extends AppCompatActivity {

    public static int defaultCode;
    /**
     * Holds the continue button, flag, name and selection row. It is assigned only after every
     * required view has been found.
     */
    public LanguagesBinding binding;
    /**
     * The saved language code, or en when none is stored. The switch below reads it to mark the
     * current choice.
     */
    public String language;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The file name and the key handsome.language must match the ones used wherever the
        // language is written.
        SharedPreferences sharedPreferences = getSharedPreferences(
                "Quran_Thirteen_Handsome_Pref",
                MODE_PRIVATE
        );
        language = sharedPreferences.getString("handsome.language", null);
        Configuration configuration = getResources().getConfiguration();
        if (language == null) {
            language = "en";
        }
        Locale locale = new Locale(language);
        // Also changes the JVM default, so later locale-sensitive formatting in the process uses
        // the chosen language.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        createConfigurationContext(configuration);
        // Updates this activity's Resources in place so that the layout inflated below resolves
        // strings in the chosen language. It must run before inflation.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());


        // Stores true under the first-language key each time this screen is created.
        PreferenceUtils.setBoolean(this,  "handsome.KEY_FIRST_LANGUAGE",true);


        if(!PreferenceUtils.contains(this, "handsome.KEY_FIRST_LANGUAGE")){
            PreferenceUtils.putString(this,  "handsome.language","en");
        }



        // Inflated without a parent. The root is later cast to ConstraintLayout, so the layout's
        // top element must be one, or the cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_languages, null, false);
        // Always holds the id being checked, so the throw at the end can name the view that
        // failed.
        int id;
        // Bind the layout's required views; the first missing one is reported by resource name
        missingId:
        {
            // The view kept as languageLabel is the continue button, btn_continue, not a label.
            id = R.id.btn_continue;
            TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
            if (languageLabel == null) {
                break missingId;
            }
            id = R.id.language_box;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.language_flag;
            ImageView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }
            id = R.id.language_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.language_select;
            ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedLayout == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.language_row_1;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.language_row_2;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.language_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.language_top_bar;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.language_icon;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Arguments go in constructor order: root, continue button, flag, name, selection row.
            binding = new LanguagesBinding(root, languageLabel, flagView, nameView, selectedLayout);
            setContentView(root);

            // The dialog is only created here. It and its content view are handed to the
            // ClickDispatcher on the selection row.
            AppCompatDialog languageDialog = new AppCompatDialog(Languages.this);

            View languageView = getLayoutInflater().inflate(R.layout.dialog_languages, null);

            // Unlike the main layout, these dialog views are not checked, so each id must exist in
            // dialog_languages.
            ImageView selectedEn = languageView.findViewById(R.id.selectedEn);
            ImageView selectedFrance = languageView.findViewById(R.id.selectFrance);
            ImageView selectedGermany = languageView.findViewById(R.id.selectedGermany);
            ImageView selectedArabic = languageView.findViewById(R.id.selectArabic);
            ImageView selectedMany = languageView.findViewById(R.id.selectedMany);

            ConstraintLayout englishLayout = languageView.findViewById(R.id.englishLayout);
            ConstraintLayout franceLayout = languageView.findViewById(R.id.franceLayout);
            ConstraintLayout germanyLayout = languageView.findViewById(R.id.germanyLayout);
            ConstraintLayout arabicLayout = languageView.findViewById(R.id.arabicLayout);
            ConstraintLayout qurtubaLayout = languageView.findViewById(R.id.dutchLayout);
            ConstraintLayout italianLayout = languageView.findViewById(R.id.italianLayout);

            ConstraintLayout dominianLayout = languageView.findViewById(R.id.domainLayout);
            ConstraintLayout tibiLayout = languageView.findViewById(R.id.tibiLayout);
            ConstraintLayout furdLayout = languageView.findViewById(R.id.furdLayout);
            ConstraintLayout indonisiLayout = languageView.findViewById(R.id.indonisiLayout);

            PreferenceUtils.setBoolean(this, "handsome.KEY_FIRST_LANGUAGE",true);

            if (language != null) {
                // Fills the header and ticks the matching dialog entry. For example, "de" sets the
                // German string, the German flag and selectedGermany. A code with no case leaves
                // the header and ticks as the layout defines them.
                switch (language) {
                    case "en":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.english));

                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_english);
                        selectedEn.setImageResource(R.drawable.ic_selected);
                        break;
                    case "ar":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.arabic));

                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_arabic);
                        selectedArabic.setImageResource(R.drawable.ic_selected);

                        break;
                    case "de":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.german));

                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_german);
                        selectedGermany.setImageResource(R.drawable.ic_selected);

                        break;
                    case "fr":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.french));

                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_french);
                        selectedFrance.setImageResource(R.drawable.ic_selected);

                        break;
                    case "tr":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.turkish));
                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_turkish);
                        // Turkish, Russian, Spanish, Hindi, Indonesian and Persian all light the
                        // same selectedMany mark, so the dialog cannot show which of them is
                        // active.
                        selectedMany.setImageResource(R.drawable.ic_selected);
                        break;
                    case "ru":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.russian));
                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_russian);
                        selectedMany.setImageResource(R.drawable.ic_selected);
                        break;
                    case "es":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.spanish));
                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_spanish);
                        selectedMany.setImageResource(R.drawable.ic_selected);
                        break;
                    case "hi":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.hindi));
                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_hindi);
                        selectedMany.setImageResource(R.drawable.ic_selected);
                        break;
                    case "in":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.indonesian));
                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_indonesian);
                        selectedMany.setImageResource(R.drawable.ic_selected);
                        break;
                    case "fa":
                        ((TextView) binding.nameView).setText(getResources().getString(R.string.persian));
                        ((ImageView) binding.flagView).setImageResource(R.drawable.flag_persian);
                        selectedMany.setImageResource(R.drawable.ic_selected);
                        break;
                    default:
                      break;
                }
            }


            // Tapping the current-language row passes mode 1, the dialog and its view to
            // ClickDispatcher.
            binding.selectedLayout.setOnClickListener(new ClickDispatcher(languageDialog, 1, languageView));


            // Each row gets its own code so that LanguageClickListener can tell them apart. Codes
            // 0 to 10 are used once each: english 4, germany 5, arabic 6, france 7, qurtuba 8,
            // italian 9, dominian 10, tibi 0, furd 1, indonisi 2, and the continue button 3.
            englishLayout.setOnClickListener(new LanguageClickListener(this, 4));
            germanyLayout.setOnClickListener(new LanguageClickListener(this, 5));
            arabicLayout.setOnClickListener(new LanguageClickListener(this, 6));
            franceLayout.setOnClickListener(new LanguageClickListener(this, 7));
            qurtubaLayout.setOnClickListener(new LanguageClickListener(this, 8));
            italianLayout.setOnClickListener(new LanguageClickListener(this, 9));
            dominianLayout.setOnClickListener(new LanguageClickListener(this, 10));
            tibiLayout.setOnClickListener(new LanguageClickListener(this, 0));
            furdLayout.setOnClickListener(new LanguageClickListener(this, 1));
            indonisiLayout.setOnClickListener(new LanguageClickListener(this, 2));
            binding.languageLabel.setOnClickListener(new LanguageClickListener(this, 3));
            // Returning here skips the throw below, which is reached only by breaking out of the
            // labelled block.
            return;
        }
        // getResourceName gives the full package:id/name form, so the message identifies the exact
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
