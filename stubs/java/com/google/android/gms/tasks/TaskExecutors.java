// Stand-in for Play services' TaskExecutors (outside code not served here): the main-thread executor.
package com.google.android.gms.tasks;

import executor.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor();
}
