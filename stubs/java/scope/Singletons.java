// Stand-in for Dagger's DoubleCheck.provider (outside code not served here): wraps a provider once.
package scope;

public final class Singletons {
    public static DoubleCheck provider(Object provider) {
        return provider instanceof DoubleCheck ? (DoubleCheck) provider : new DoubleCheck(provider);
    }
}
