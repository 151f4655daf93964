// Stand-in for a Dagger module binding (outside code not served here): a provider of its value.
package graph;

public final class Binding {

    public Binding(int kind, Object value) {
    }
}
