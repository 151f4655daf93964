/*
 * Binder through which an intent reaches the messaging service's handler. Each call rejects
 * callers from another uid, runs the intent on the handler's executor with a fresh completion
 * source, and attaches a TaskListener carrying the bind request to that task.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import dispatch.IntentRunnable;

import executors.InlineExecutor;

import listeners.TaskListener;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceBinder extends Binder {
    public final FirebaseMessagingService service;

    public WithinAppServiceBinder(FirebaseMessagingService service) {
        this.service = service;
    }

    public final void handleIntent(BindRequest bindRequest) {
        // The calling uid must match this process's uid; any other caller gets a SecurityException
        // before anything is dispatched.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }

        Intent intent = bindRequest.intent;
        EnhancedIntentService dispatcher = service.handler;

        // A new source is made for each request, and its task is what the listener below waits on.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        IntentRunnable dispatchRunnable = new IntentRunnable(dispatcher, intent, taskSource, 3);
        dispatcher.executor.execute(dispatchRunnable);
        InlineExecutor inlineExecutor = new InlineExecutor(0);
        TaskListener listener = new TaskListener(10, bindRequest);
        // TaskListener receives bindRequest, so it runs against this request once the task
        // completes.
        taskSource.task.addOnCompleteListener(inlineExecutor, listener);
    }
}
