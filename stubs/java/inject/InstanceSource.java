// Stand-in for Dagger's Provider (outside code not served here).
package inject;

public interface InstanceSource {
    Object get();
}
