// Stand-in for Play services' Tasks (outside code not served here): a task already failed with the given error.
package z3;

import tasks.Task;
import tasks.TaskSource;

public final class o_2 {

    public static Task j(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
