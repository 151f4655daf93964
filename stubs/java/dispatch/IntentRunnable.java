// Stand-in for Firebase messaging's intent-processing runnable (outside code not served here): handles the intent, then completes the source.
package dispatch;

import android.content.Intent;

import app.messaging.IntentDispatcher;

import tasks.TaskSource;

public final class IntentRunnable implements Runnable {
    public final IntentDispatcher dispatcher;
    public final Intent intent;
    public final TaskSource source;

    public IntentRunnable(IntentDispatcher dispatcher, Intent intent, TaskSource source, int kind) {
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
