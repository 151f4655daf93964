// Stand-in for Dagger's DoubleCheck (outside code not served here): the provider it caches, and its provider() that wraps a provider once.
package scope;

public final class DoubleCheck {

    /**
     * Keeps nothing and has no get(), unlike Dagger's DoubleCheck, which caches the provider's
     * value.
     */
    DoubleCheck(Object provider) {
    }

    public static DoubleCheck provider(Object provider) {
        return provider instanceof DoubleCheck ? (DoubleCheck) provider : new DoubleCheck(provider);
    }
}
