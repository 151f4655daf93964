// Stand-in for Play services' ConnectionResult (outside code not served here).
package o2;

public final class b_2 {
}
