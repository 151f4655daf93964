// Stand-in for Play Core's deferred listener setup (outside code not served here).
package deferred;

public interface ListenerSetup {
    void registerSplitErrorListener();
}
