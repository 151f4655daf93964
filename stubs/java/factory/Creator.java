// Stand-in for a Firebase component factory (outside code not served here).
package factory;

public interface Creator {
    Object create();
}
