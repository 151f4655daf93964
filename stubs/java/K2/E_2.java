// Stand-in for a Play services handler type (outside code not served here): made with its kind.
package K2;

public final class E_2 {

    public E_2(int kind) {
    }
}
