// Stand-in for R8's unboxed-enum ordinal helper (outside code not served here): an unboxed enum value is its ordinal plus one.
package enums;

public final class Ordinals {
    public static int indexOf(int value) {
        return value - 1;
    }
}
