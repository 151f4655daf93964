/*
 * Builds the customer-support form: inflates its layout, checks five views, keeps the root, back
 * button and send button in a CustomerSupportBinding, and wires both buttons. The send listener
 * gets the subject and message fields as well as this activity; a missing view ends creation with
 * a NullPointerException naming its id.
 */
package com.app.quranthree.ui.activities.more;

import kotlin.jvm.internal.Intrinsics;

import bindings.CustomerSupportBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.CloseOrRefreshClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ConfirmClickListener;

import androidx.viewbinding.ViewBindings;
import com.app.quranthree.R;

public final class CustomerSupportActivity extends AppCompatActivity {

    public static final int INITIAL_CODE;

    static {
        INITIAL_CODE = 0;
    }

    public CustomerSupportBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_customer_support, null, false);
        // Every required view is looked up in turn; missingId holds the one being checked.
        int missingId = R.id.back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back);
        if (backButton != null) {
            missingId = R.id.btn_send;
            Button sendButton = ViewBindings.findChildViewById(rootView, R.id.btn_send);
            if (sendButton != null) {
                missingId = R.id.et_message;
                if (((EditText) ViewBindings.findChildViewById(rootView, R.id.et_message)) != null) {
                    missingId = R.id.et_subject;
                    if (((EditText) ViewBindings.findChildViewById(rootView, R.id.et_subject)) != null) {
                        missingId = R.id.header;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header)) != null) {
                            // Only the root and the two buttons are stored; the subject and
                            // message fields are checked here but fetched again after
                            // setContentView.
                            this.binding = new CustomerSupportBinding((ConstraintLayout) rootView, backButton, sendButton);
                            setContentView((ConstraintLayout) rootView);
                            // Each read checks the field and throws the Kotlin
                            // uninitialized-property error if it is unset; it was assigned just
                            // above, so the check passes.
                            CustomerSupportBinding backBinding = this.binding;
                            if (backBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            backBinding.backButton.setOnClickListener(new CloseOrRefreshClickListener(6, this));
                            // findViewById must follow setContentView, because it searches the
                            // activity's content; it returns the same fields that the presence
                            // checks found.
                            EditText subjectText = findViewById(R.id.et_subject);
                            EditText messageText = findViewById(R.id.et_message);
                            CustomerSupportBinding sendBinding = this.binding;
                            if (sendBinding != null) {
                                // The listener holds the EditText views themselves, not strings
                                // captured at this point, along with this activity and code 1.
                                sendBinding.sendButton.setOnClickListener(new ConfirmClickListener(subjectText, messageText, this, 1));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name in the message shows
        // which id the layout lacks.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
