/*
 * Inflates the reader layout with no parent and looks up its reader_back, reader_settings,
 * voice_layout, bookmark_check and juz_name views once, so callers reach them through final fields
 * instead of repeated findViewById calls.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.quranthree.R;

/* The reader screen's views (layout activity_quran_pages). */
public final class ReaderBinding {
    public final View root;
    public final View iconButton;
    public final View toolButton;
    public final View buttonLayout;
    public final ImageView bookmarkIcon;
    public final TextView juzzName;

    private ReaderBinding(View root) {
        this.root = root;
        this.iconButton = root.findViewById(R.id.reader_back);
        this.toolButton = root.findViewById(R.id.reader_settings);
        this.buttonLayout = root.findViewById(R.id.voice_layout);
        this.bookmarkIcon = root.findViewById(R.id.bookmark_check);
        this.juzzName = root.findViewById(R.id.juzz_name);
    }

    /**
     * Passing null as parent with attach false leaves the root unattached; the caller has to set
     * it as content itself.
     */
    public static ReaderBinding inflate(LayoutInflater inflater) {
        return new ReaderBinding(inflater.inflate(R.layout.activity_quran_pages, null, false));
    }
}
