/*
 * Builds the learn-Islam menu screen. It inflates the layout, checks fifteen required views, keeps
 * four of them in a BookmarkDaoImpl holder, and gives each of those four a LearnIslamClickListener
 * with its own code. If any required view is missing, creation stops with a NullPointerException
 * that names the resource, before any content view is set.
 */
package com.app.quranthree.ui.activities.learn_islam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import dao.BookmarkDaoImpl;

import listeners.LearnIslamClickListener;

import androidx.viewbinding.ViewBindings;
import com.app.quranthree.R;

public final class LearnIslamActivity extends AppCompatActivity {

    /**
     * Used here only as a holder for the back button and three cards, filled once all lookups
     * succeed.
     */
    public BookmarkDaoImpl binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Inflated without a parent. The root is cast to ConstraintLayout later, so the layout's
        // top element must be one.
        View rootView = getLayoutInflater().inflate(R.layout.activity_learn_islam, null, false);
        // Tracks the id currently being checked so that the final throw can report it.
        int id;
        // Bind the layout's required views; the first missing one is reported by resource name
        missingId:
        {
            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.card_learn_1;
            CardView cardLearn1 = ViewBindings.findChildViewById(rootView, id);
            if (cardLearn1 == null) {
                break missingId;
            }
            id = R.id.card_learn_2;
            CardView cardLearn2 = ViewBindings.findChildViewById(rootView, id);
            if (cardLearn2 == null) {
                break missingId;
            }
            // The images, texts, scroll container, title and header are only checked for presence
            // and are not stored.
            id = R.id.image_1;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.image_2;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.image_3;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.image_13;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.content_scroll;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.card_prayer;
            CardView cardPrayer = ViewBindings.findChildViewById(rootView, id);
            if (cardPrayer == null) {
                break missingId;
            }
            id = R.id.learn_text_1;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.learn_text_2;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.learn_text_3;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.learn_text_4;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.header;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Only the four clickable views are copied into the holder. The other checked views
            // are not reachable through binding.
            BookmarkDaoImpl viewHolder = new BookmarkDaoImpl();
            viewHolder.backButton = backButton;
            viewHolder.cardLearn1 = cardLearn1;
            viewHolder.cardLearn2 = cardLearn2;
            viewHolder.cardPrayer = cardPrayer;
            binding = viewHolder;
            // The content view is set only after every check passes, so a failed check never shows
            // a partial screen.
            setContentView(root);



            // Codes run 0 back, 1 cardLearn1, 2 cardPrayer, 3 cardLearn2, so the prayer card sits
            // between the two learn cards in numbering.
            binding.backButton.setOnClickListener(new LearnIslamClickListener(this,0));
            binding.cardLearn1.setOnClickListener(new LearnIslamClickListener(this,1));
            binding.cardPrayer.setOnClickListener(new LearnIslamClickListener(this,2));
            binding.cardLearn2.setOnClickListener(new LearnIslamClickListener(this,3));
            return;
        }
        // Reached only by breaking out of the labelled block. getResourceName gives the full
        // package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
