/*
 * Keeps four views of the language screen that the caller has already found; the root argument is
 * accepted but never stored, so only these four references outlive construction.
 */
package bindings;

import android.view.View;

/** Views of the language screen (R.layout.activity_languages) that Languages keeps. */
public final class LanguagesBinding {
    public final View languageLabel;
    public final View flagView;
    public final View nameView;
    public final View selectedLayout;

    public LanguagesBinding(View root, View languageLabel, View flagView, View nameView, View selectedLayout) {
        this.languageLabel = languageLabel;
        this.flagView = flagView;
        this.nameView = nameView;
        this.selectedLayout = selectedLayout;
    }
}
