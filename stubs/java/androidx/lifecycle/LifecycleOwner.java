// Stand-in for AndroidX Lifecycle's LifecycleOwner (outside code not served here).
package androidx.lifecycle;

/**
 * Declares no getLifecycle() in this stub, unlike AndroidX, whose owners must provide one.
 */
public interface LifecycleOwner {
}
