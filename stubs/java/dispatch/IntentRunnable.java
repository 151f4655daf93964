// Stand-in for Firebase messaging's intent-processing runnable (outside code not served here): handles the intent, then completes the source.
package dispatch;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentRunnable implements Runnable {
    public final EnhancedIntentService dispatcher;
    public final Intent intent;
    public final TaskCompletionSource source;

    public IntentRunnable(EnhancedIntentService dispatcher, Intent intent, TaskCompletionSource source, int kind) {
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
