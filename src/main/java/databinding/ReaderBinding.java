/*
 * Holds the already-found views of the bookmarks screen in final fields, so code can reach each
 * one by name. The constructor receives the views ready-made and performs no lookup or inflation
 * of its own.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/* The bookmarks screen's views (layout activity_bookmark). */
public final class ReaderBinding {
    public final MaterialCardView card;
    public final ImageView buttonBookmark;
    public final LinearLayout buttonBack;
    public final ListView list;
    public final FrameLayout adsViews;
    public final AppCompatImageView iconImageView;
    public final TextView titleTextView;

    /**
     * Every argument is stored exactly as given, with nothing checked, so a null view passed in
     * stays null in its field.
     */
    public ReaderBinding(ConstraintLayout root, MaterialCardView card, ImageView buttonBookmark, LinearLayout buttonBack,
                         ListView list, FrameLayout adsViews, AppCompatImageView iconImageView, TextView titleTextView) {
        this.card = card;
        this.buttonBookmark = buttonBookmark;
        this.buttonBack = buttonBack;
        this.list = list;
        this.adsViews = adsViews;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }
}
