// Stand-in for Material's SnackbarContentLayout (outside code not served here): the bar's message text and action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Takes the message and action views as children 0 and 1, unlike Material, which finds them by id.
 */
public class SnackbarContentLayout extends LinearLayout {

    private TextView messageView;
    private Button actionView;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = (TextView) getChildAt(0);
        actionView = (Button) getChildAt(1);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
