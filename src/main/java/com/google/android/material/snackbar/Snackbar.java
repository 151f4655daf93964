/*
 * Snackbar is a BaseTransientBottomBar that passes its context, parent view group and both content
 * layouts to the superclass. It keeps the accessibility service looked up from the parent's
 * context and a hasAction flag.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.app.quranthree.R;

public final class Snackbar extends BaseTransientBottomBar {
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, viewGroup, content, contentViewCallback);
        // The service comes from the view group's context rather than the context argument, so
        // viewGroup must be non-null.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }
}
