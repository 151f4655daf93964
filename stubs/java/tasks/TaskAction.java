// Stand-in for a Play services / Play Core provider lambda (outside code not served here): what it holds.
package tasks;

public final class TaskAction {

    public final Object target;

    public TaskAction(int kind, Object target) {
        this.target = target;
    }
}
