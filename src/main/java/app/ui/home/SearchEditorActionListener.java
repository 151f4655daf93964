/*
 * Runs a home-screen search when the user confirms the search field. Trimmed text that is a whole
 * number from 1 to 114 opens the reader directly. Any other non-empty text goes to
 * SearchHistory.search, and empty text only shows a toast. The listener returns true whenever it
 * acts, so the editor action counts as handled.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.app.quranthree.ui.activities.home.HomeActivity;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import databinding.HomeBinding;

import helpers.SearchHistory;

import app.ads2.ActivityLauncher;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final HomeActivity activity;

    public SearchEditorActionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int unused = HomeActivity.NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Runs on the IME Done action, or on an Enter key press-down; anything else is left to the
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
            return false;
        }
        HomeBinding homeBinding = activity.binding;
        // An unset binding throws instead of letting the method return false.
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Because the text is trimmed first, input made only of spaces counts as empty.
        String searchText = StringsKt.trim(homeBinding.searchInput.getText().toString()).toString();
        SearchHistory searchHistory = SearchHistory.INSTANCE;
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        if (searchText.length() == 0) {
            Toast.makeText(activity, "Searching for Nothing", Toast.LENGTH_LONG).show();
        } else {
            try {
                Integer surahNumber = StringsKt.toIntOrNull(searchText);
                // "7" opens the reader, while "0", "115" and "abc" go to SearchHistory;
                // toIntOrNull yields null for text that is not a number instead of throwing.
                if (surahNumber == null || !new kotlin.ranges.IntRange(1, 114).contains(surahNumber.intValue())) {
                    searchHistory.search(activity, searchText);
                } else {
                    Intent intent = new Intent(activity, QuranPagesActivity.class);
                    // The trimmed text is sent as a String rather than the parsed int, so "07"
                    // passes through unchanged, with 1002 as calling-activity.
                    intent.putExtra("gopage", searchText);
                    intent.putExtra("calling-activity", 1002);
                    ActivityLauncher.launch(activity, intent, "activity", false);
                }
            } catch (NumberFormatException e) {
                searchHistory.search(activity, searchText);
            }
        }
        // True is also returned for empty text, so the action is consumed even when only the toast
        // appears.
        return true;
    }
}
