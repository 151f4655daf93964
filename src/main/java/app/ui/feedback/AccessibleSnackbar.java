package app.ui.feedback;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.app.quranthree.R;

public final class AccessibleSnackbar extends BaseTransientBottomBar {
    public static final int[] ATTR_IDS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    public boolean hovered;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, viewGroup, content, contentViewCallback);
        // The accessibility service is fetched from the parent view's context, not from the
        // context argument.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }
}
