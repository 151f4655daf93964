// Stand-in for a Firebase component (outside code not served here): inner is the component it wraps.
package factory;

public class Component {
    public final Object inner;

    public Component(Object inner) {
        this.inner = inner;
    }
}
