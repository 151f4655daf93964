// Stand-in for Play services' Objects.equal (outside code not served here): null-safe equality.
package com.google.android.gms.common.internal;

public final class Objects {
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
