package app.state;

import store.StateStore;

import androidx.lifecycle.LifecycleOwner;

/**
 * Holder of a StateStore that also implements the lifecycle type it extends.
 */
public interface StateHolder extends LifecycleOwner {
    StateStore getStore();
}
