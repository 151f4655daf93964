// Stand-in for a Play Core handle type (outside code not served here): only named as a key part.
package handles;

public final class PlayCoreHandle {
}
