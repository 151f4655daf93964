// Stand-in for AndroidX webkit's WebMessageCompat (outside code not served here): a message's data and its type (0 string, 1 array buffer).
package messages;

public final class MessageData {
    public String data;
    public int type;

    public MessageData() {
    }

    public MessageData(String data) {
        this.data = data;
    }
}
