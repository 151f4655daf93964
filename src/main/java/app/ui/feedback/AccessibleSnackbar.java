package app.ui.feedback;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends bars.TransientBar {
    public static final int[] ATTR_IDS = {2130904065, 2130904067};
    public final AccessibilityManager accessibilityManager;
    public boolean hovered;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        // The accessibility service is fetched from the parent view's context, not from the
        // context argument.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }
}
