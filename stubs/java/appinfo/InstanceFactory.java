// Stand-in for a Play Core component factory (outside code not served here).
package appinfo;

public interface InstanceFactory {
    Object create();
}
