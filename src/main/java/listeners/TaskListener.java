package listeners;

import app.messaging.IntentEnvelope;

import tasks.ResultListener;
import tasks.Task;

/**
 * Task listener by type: 10 completes the envelope's task once the dispatch is done, 19 runs its
 * runnable when the task succeeds (the module install has started).
 */
public final class TaskListener implements ResultListener, Task.OnSuccessListener {
    public final Object target;

    public TaskListener(int type, Object target) {
        this.target = target;
    }

    @Override // tasks.ResultListener
    public final void onComplete(Task task) {
        ((IntentEnvelope) target).completionSource.setResult(null);
    }

    @Override // tasks.Task.OnSuccessListener
    public final void onSuccess(Object result) {
        ((Runnable) target).run();
    }
}
