// Stand-in for a Dagger provider that joins a binding and another provider (outside code not served here).
package wiring;

public final class Linker {

    public Linker(Object binding, int kind, Object provider) {
    }
}
