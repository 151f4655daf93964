package app.state;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.LifecycleOwner;

/**
 * Holder of a ViewModelStore that also implements the lifecycle type it extends.
 */
public interface StateHolder extends LifecycleOwner {
    ViewModelStore getStore();
}
