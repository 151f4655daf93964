// Stand-in for Play services' TaskExecutors (outside code not served here): the main-thread executor.
package tasks;

import executor.TaskExecutor;

public final class ExecutorHolder {
    public static final TaskExecutor executor = new TaskExecutor();
}
