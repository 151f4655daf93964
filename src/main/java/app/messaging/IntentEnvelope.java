package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentEnvelope {
    /**
     * Separate from the dispatch task; nothing in this class completes it.
     */
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final Intent intent;

    public IntentEnvelope(Intent intent) {
        this.intent = intent;
    }
}
