/*
 * Pairs an intent received through binding with a TaskCompletionSource created together with it.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindRequest {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final Intent intent;

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
