// Stand-in for Play services' Tasks (outside code not served here): a task already failed with the given error.
package com.google.android.gms.tasks;

public final class Tasks {

    public static Task forException(Exception exception) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(exception);
        return source.task;
    }
}
