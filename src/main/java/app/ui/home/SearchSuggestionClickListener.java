/*
 * Runs a search when the user picks an entry from the suggestion list: the chosen string is copied
 * into the search field and then passed to SearchHistory.search.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.quranthree.ui.activities.home.HomeActivity;

import databinding.HomeBinding;

import helpers.SearchHistory;

public final class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
    /**
     * Adapter behind the suggestion list; its items are cast to String, so any other item type
     * throws ClassCastException.
     */
    public final ArrayAdapter adapter;
    public final HomeActivity activity;

    public SearchSuggestionClickListener(ArrayAdapter adapter, HomeActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int unused = HomeActivity.NONE;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked position indexes straight into this adapter, so it must be the adapter that
        // backs the clicked list.
        String item = (String) adapter.getItem(position);
        HomeBinding homeBinding = activity.binding;
        // A binding not yet set throws through Intrinsics.throwUninitializedPropertyAccessException
        // rather than returning quietly.
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The field is filled before searching, so the visible text matches what is searched.
        homeBinding.searchInput.setText(item);
        SearchHistory searchHistory = SearchHistory.INSTANCE;
        // A null item throws here instead of reaching SearchHistory.
        Intrinsics.checkNotNull(item);
        searchHistory.search(activity, item);
    }
}
