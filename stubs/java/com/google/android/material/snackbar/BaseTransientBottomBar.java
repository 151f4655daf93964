// Stand-in for Material's BaseTransientBottomBar (outside code not served here): a bar at the bottom of its parent,
// shown and dismissed through SnackbarManager.
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the bar by adding its frame at the bottom of the parent and hides it by removing the
 * frame, each step posted to the main Looper and reported to SnackbarManager. Unlike Material,
 * which animates the bar in and out, this stub does no animation and ignores contentViewCallback.
 */
public abstract class BaseTransientBottomBar {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;
    public int extraBottomMarginWindowInset;
    public int extraLeftMarginWindowInset;
    public int extraRightMarginWindowInset;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            mainHandler.post(BaseTransientBottomBar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            mainHandler.post(BaseTransientBottomBar.this::hideView);
        }
    };

    protected BaseTransientBottomBar(Context context, ViewGroup parent, SnackbarContentLayout content,
                                     SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    /** 0 swipe, 1 action, 2 timeout, 3 manual, 4 consecutive. */
    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    public void updateMargins() {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = extraLeftMarginWindowInset;
            params.rightMargin = extraRightMarginWindowInset;
            params.bottomMargin = extraBottomMarginWindowInset;
            view.requestLayout();
        }
    }

    private void showView() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            updateMargins();
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    private void hideView() {
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
