// Stand-in for Play services' Task (outside code not served here): a result or an error, handed to listeners through their executors once complete.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Has no cancelled state, so a task completes only with a result or an exception, unlike Play
 * services' Task, which can also be cancelled and then runs neither success nor failure listeners.
 */
public class Task {

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final Task addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return add(executor, () -> listener.onComplete(this));
    }

    private Task add(Executor executor, Runnable call) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(call));
                return this;
            }
        }
        executor.execute(call);
        return this;
    }

    final void complete(Object result, Exception exception) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
