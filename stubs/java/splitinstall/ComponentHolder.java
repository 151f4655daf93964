// Stand-in for Play Core's SplitInstallManagerFactory state (outside code not served here): the shared component.
package splitinstall;

public final class ComponentHolder {
    public static SplitInstallComponent component;
}
