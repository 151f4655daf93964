// Stand-in for a Firebase component instance (outside code not served here): built over its component.
package factory;

public final class ComponentInstance {

    public ComponentInstance(Component component) {
    }
}
