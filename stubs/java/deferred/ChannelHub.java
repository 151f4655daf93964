// Stand-in for Play Core's listener registry (outside code not served here): nothing here ever calls a registered listener, so register keeps none.
package deferred;

public final class ChannelHub {
    public void register(String channel, Object listener) {
    }
}
