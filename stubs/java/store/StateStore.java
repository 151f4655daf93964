// Stand-in for AndroidX Lifecycle's ViewModelStore (outside code not served here).
package store;

public final class StateStore {
}
