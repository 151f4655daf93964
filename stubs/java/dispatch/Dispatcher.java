// Stand-in for a Play Core component provider (outside code not served here): a provider over its target.
package dispatch;

public final class Dispatcher {
    public final int kind;
    public final Object target;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
