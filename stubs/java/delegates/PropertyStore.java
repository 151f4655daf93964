// Stand-in for Kotlin's not-null read-write property delegate (Delegates.notNull) under a renamed name (also
// reached as delegate.PropertyStore); kind is the shrunk build's delegate kind, all kinds act alike here.
package delegates;

import kotlin.reflect.KProperty;

import properties.ActivityKeys;

public final class PropertyStore<T> {

    private T value;

    public PropertyStore(int kind) {
    }

    public T getValue(Object thisRef, KProperty<?> property) {
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        this.value = value;
    }

    public T getValue(ActivityKeys key, Object thisRef) {
        return getValue(thisRef, key.property);
    }

    public void setValue(ActivityKeys key, T value) {
        this.value = value;
    }
}
