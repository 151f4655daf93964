// Stand-in for Play services' TaskCompletionSource (outside code not served here): completes its task.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {

    public final Task task = new Task();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
