// Stand-in for AndroidX Lifecycle's ViewModelStore (outside code not served here).
package androidx.lifecycle;

/**
 * Stores nothing in this stub, unlike AndroidX, which keeps ViewModels and clears them.
 */
public final class ViewModelStore {
}
