// Stand-in for Play services' sign-out callbacks (outside code not served here).
package r2;

public interface d_2 {
}
