// Stand-in for Play services' connection progress callbacks (outside code not served here).
package C0;

public interface l_2 {
}
