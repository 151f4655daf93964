// Stand-in for a Play services / Play Core provider lambda (outside code not served here): its kind and what it holds.
package tasks;

public final class TaskAction {

    public final int kind;
    public final Object target;

    public TaskAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
