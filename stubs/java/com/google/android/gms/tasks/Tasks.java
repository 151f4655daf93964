// Stand-in for Play services' Tasks (outside code not served here): a task already failed with the given error.
package com.google.android.gms.tasks;

import tasks.Task;
import tasks.TaskSource;

public final class Tasks {

    public static Task forException(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
