package app.state;

import store.StateStore;

import androidx.lifecycle.l_2;

/**
 * Holder of a StateStore that also implements the lifecycle type it extends.
 */
public interface StateHolder extends l_2 {
    StateStore getStore();
}
