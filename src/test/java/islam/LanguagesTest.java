/*
 * Robolectric test of the Languages screen. On a first run with nothing saved it shows English.
 * Choosing each language in the dialog saves its code under `handsome.language`, finishes the
 * screen and restarts it. The new screen shows that language's name and flag, uses its locale, and
 * marks it in the dialog. The continue label then opens NamazActivity and closes the screen. The
 * default locale is captured per test instance and restored afterward, so a locale set during the
 * test does not leak into later tests.
 */
package islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.learn_islam.Languages;
import com.app.quranthree.ui.activities.learn_islam.NamazActivity;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
    /**
     * JUnit creates a new instance for each test, so this is the default locale just before that
     * test.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    static int drawableOf(ImageView view) {
        // Returns 0 when the view has no drawable; otherwise the resource id Robolectric recorded
        // when the drawable was created.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The screen shows the language's name and flag, runs in its locale, and the dialog marks it. */
    static void assertShows(Languages screen, String code, int[] row) {
        // The language code is used as the assertion message, so a failure names the language.
        assertEquals(code, screen.getString(row[1]), ((TextView) screen.binding.nameView).getText().toString());
        assertEquals(code, row[2], drawableOf((ImageView) screen.binding.flagView));
        // Both sides are reduced with `getLanguage()`, so only the language parts are compared.
        assertEquals(new Locale(code).getLanguage(),
                screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Opens the language dialog, which stays open; the next loop pass clicks a row in it.
        screen.binding.selectedLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The row's check-mark view must carry the selected drawable.
        assertEquals(code, R.drawable.ic_selected, drawableOf(dialog.findViewById(row[3])));
    }

    @Test
    public void aChosenLanguageRestartsTheScreenInItAndIsKeptAndContinueGoesToNamaz() {
        // The order must match the `rows` table, index for index.
        String[] codes = {"ar", "de", "fr", "ru", "fa", "hi", "in", "es", "tr", "en"};
        // Several languages share the `selectedMany` check-mark id, so for those rows the check
        // only shows that this shared mark is selected.
        int[][] rows = { // dialog row, name, flag, check mark
            {R.id.arabicLayout, R.string.arabic, R.drawable.flag_arabic, R.id.selectArabic},
            {R.id.germanyLayout, R.string.german, R.drawable.flag_german, R.id.selectedGermany},
            {R.id.franceLayout, R.string.french, R.drawable.flag_french, R.id.selectFrance},
            {R.id.dutchLayout, R.string.russian, R.drawable.flag_russian, R.id.selectedMany},
            {R.id.italianLayout, R.string.persian, R.drawable.flag_persian, R.id.selectedMany},
            {R.id.domainLayout, R.string.hindi, R.drawable.flag_hindi, R.id.selectedMany},
            {R.id.tibiLayout, R.string.indonesian, R.drawable.flag_indonesian, R.id.selectedMany},
            {R.id.furdLayout, R.string.spanish, R.drawable.flag_spanish, R.id.selectedMany},
            {R.id.indonisiLayout, R.string.turkish, R.drawable.flag_turkish, R.id.selectedMany},
            {R.id.englishLayout, R.string.english, R.drawable.flag_english, R.id.selectedEn},
        };
        // First run: nothing saved, English.
        Languages screen = Robolectric.buildActivity(Languages.class).setup().get();
        // The last entry of `rows` is English, the first-run default.
        assertShows(screen, "en", rows[9]);
        for (int i = 0; i < codes.length; i++) {
            // Clicks the row in the dialog left open by the previous screen's `assertShows`.
            ShadowDialog.getLatestDialog().findViewById(rows[i][0]).performClick();
            assertTrue(screen.isFinishing());
            Intent restart = shadowOf(screen).getNextStartedActivity();
            assertEquals(Languages.class.getName(), restart.getComponent().getClassName());
            // The choice must already be saved before the restarted screen is built.
            assertEquals(codes[i], screen.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0)
                    .getString("handsome.language", null));
            // The next screen is built from the restart intent, as the system would start it.
            screen = Robolectric.buildActivity(Languages.class, restart).setup().get();
            assertShows(screen, codes[i], rows[i]);
        }
        // After the last language, English, the continue label leaves this flow.
        screen.binding.languageLabel.performClick();
        assertEquals(NamazActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
