// Stand-in for a Dagger provider that joins a binding and another provider (outside code not served here).
package wiring;

public final class Linker {
    public final Object binding;
    public final int kind;
    public final Object provider;

    public Linker(Object binding, int kind, Object provider) {
        this.binding = binding;
        this.kind = kind;
        this.provider = provider;
    }
}
