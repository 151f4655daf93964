package app.messaging;

import android.content.Intent;

import tasks.TaskSource;

public final class IntentEnvelope {
    /**
     * Separate from the dispatch task; nothing in this class completes it.
     */
    public final TaskSource completionSource = new TaskSource();
    public final Intent intent;

    public IntentEnvelope(Intent intent) {
        this.intent = intent;
    }
}
