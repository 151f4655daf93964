// Stand-in for AndroidX webkit's static feature state (outside code not served here).
package messages;

public final class MessageStatics {
    public static int state;
}
