// Stand-in for a Play Core component provider (outside code not served here): a provider over its target.
package dispatch;

public final class Dispatcher {
    public final Object target;

    public Dispatcher(int kind, Object target) {
        this.target = target;
    }
}
