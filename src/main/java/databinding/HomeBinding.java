/*
 * Inflates the Home layout without a parent and looks up its views once by id. Callers then reach
 * each view through a final field instead of repeating the lookup. The private constructor makes
 * inflate the only way to build one, and getRoot returns the inflated tree the fields were found
 * in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.app.quranthree.R;

/** Views of the Home screen (R.layout.activity_home). */
public final class HomeBinding {
    /**
     * Top of the inflated tree; every field below is found inside it.
     */
    public final View root;
    public final TextView clockView;
    public final TextView amPmView;
    public final TextView gregorianDateView;
    public final TextView hijriDateView;
    public final TextView juzzLabelView;
    public final TextView juzzNameView;
    public final TextView juzzNumberView;
    public final AutoCompleteTextView searchInput;
    public final View updateBanner;
    public final View quranButton;
    public final View qiblaButton;
    public final View hadithButton;
    public final View tasbihButton;
    public final View settingsButton;
    public final View searchButton;
    public final View shareButton;
    public final View moreButton;
    public final View exitButton;

    private HomeBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is absent from the inflated layout, so any of
        // these fields is null if the layout lacks that view.
        clockView = root.findViewById(R.id.clock_view);
        amPmView = root.findViewById(R.id.am_pm_view);
        gregorianDateView = root.findViewById(R.id.gregorian_date_view);
        hijriDateView = root.findViewById(R.id.hijri_date_view);
        juzzLabelView = root.findViewById(R.id.juzz_label_view);
        juzzNameView = root.findViewById(R.id.juzz_name_view);
        juzzNumberView = root.findViewById(R.id.juzz_number_view);
        searchInput = root.findViewById(R.id.search_input);
        updateBanner = root.findViewById(R.id.update_banner);
        quranButton = root.findViewById(R.id.quran_button);
        qiblaButton = root.findViewById(R.id.qibla_button);
        hadithButton = root.findViewById(R.id.hadith_button);
        tasbihButton = root.findViewById(R.id.tasbih_button);
        settingsButton = root.findViewById(R.id.settings_button);
        searchButton = root.findViewById(R.id.search_button);
        shareButton = root.findViewById(R.id.share_button);
        moreButton = root.findViewById(R.id.more_button);
        exitButton = root.findViewById(R.id.exit_button);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a standalone tree; the top view's XML layout
        // params are not applied against any parent.
        return new HomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }

    /**
     * Returns the same view the fields were looked up in, not a new inflation.
     */
    public final View getRoot() {
        return root;
    }
}
