package bindings;

import android.view.View;

/** Views of the support screen (layout 2131492894) that CustomerSupportActivity keeps. */
public final class CustomerSupportBinding {
    public final View backButton;
    public final View sendButton;

    public CustomerSupportBinding(View root, View backButton, View sendButton) {
        this.backButton = backButton;
        this.sendButton = sendButton;
    }
}
