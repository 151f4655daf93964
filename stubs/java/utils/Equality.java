// Stand-in for Play services' Objects.equal (outside code not served here): null-safe equality.
package utils;

public final class Equality {
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
