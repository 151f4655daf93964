// Stand-in for Kotlin's KProperty under a renamed name (also reached as PropertyRef, props./properties./keys.):
// an entry of a class's delegated-property array, handing on to the real property reference.
package properties;

import kotlin.reflect.KProperty;

public final class ActivityKeys {

    public final KProperty<?> property;

    public ActivityKeys(KProperty<?> property) {
        this.property = property;
    }
}
