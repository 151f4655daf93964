/*
 * Kotlin zero-argument function that returns a new AdState; ActivityLauncher's lazy holder invokes
 * it to create its single instance.
 */
package app.ads2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdStateFactory extends Lambda implements Function0 {
    public static final AdStateFactory instance = new AdStateFactory(0);

    public AdStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AdState();
    }
}
