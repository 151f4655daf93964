// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its shrunk name: hands on to it.
package D4;

import kotlin.jvm.internal.Intrinsics;

public final class h {

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
