package bindings;

import android.view.View;

/** Views of the support screen (R.layout.activity_customer_support) that CustomerSupportActivity keeps. */
public final class CustomerSupportBinding {
    public final View backButton;
    public final View sendButton;

    /**
     * The views arrive already looked up; this class does no lookup and no null check.
     */
    public CustomerSupportBinding(View root, View backButton, View sendButton) {
        this.backButton = backButton;
        this.sendButton = sendButton;
    }
}
