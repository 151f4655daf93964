// Stand-in for Play services' IAccountAccessor (outside code not served here).
package r2;

public interface i {
}
