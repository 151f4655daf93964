// Stand-in for Firebase messaging's intent-processing runnable (outside code not served here): handles the intent, then completes the source.
package dispatch;

import android.content.Intent;

import app.messaging.IntentDispatcher;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentRunnable implements Runnable {
    public final IntentDispatcher dispatcher;
    public final Intent intent;
    public final TaskCompletionSource source;

    public IntentRunnable(IntentDispatcher dispatcher, Intent intent, TaskCompletionSource source, int kind) {
        this.dispatcher = dispatcher;
        this.intent = intent;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            dispatcher.handleIntent(intent);
        } finally {
            source.setResult(null);
        }
    }
}
