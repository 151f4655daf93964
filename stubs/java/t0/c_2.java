// Stand-in for the AndroidX type that p0.a_2's a() acts on (outside code not served here).
package t0;

public interface c_2 {
}
