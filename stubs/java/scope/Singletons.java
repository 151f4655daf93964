// Stand-in for Dagger's DoubleCheck.provider (outside code not served here): wraps a provider once.
package scope;

public final class Singletons {
    public static CachedProvider provider(Object provider) {
        return provider instanceof CachedProvider ? (CachedProvider) provider : new CachedProvider(provider);
    }
}
