package listeners;

import com.google.firebase.messaging.BindRequest;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Task listener by type: 10 completes the bind request's task once the dispatch is done, 19 runs its
 * runnable when the task succeeds (the module install has started).
 */
public final class TaskListener implements OnCompleteListener, OnSuccessListener {
    public final Object target;

    /**
     * type is not stored. Which method runs depends on how the listener is registered, and the
     * target must match: BindRequest for onComplete, Runnable for onSuccess.
     */
    public TaskListener(int type, Object target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((BindRequest) target).completionSource.setResult(null);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        ((Runnable) target).run();
    }
}
