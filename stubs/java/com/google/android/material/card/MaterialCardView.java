// Stand-in for Material's MaterialCardView (outside code not served here): a CardView.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
