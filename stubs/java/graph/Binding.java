// Stand-in for a Dagger module binding (outside code not served here): a provider of its value.
package graph;

public final class Binding {
    public final int kind;
    public final Object value;

    public Binding(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
