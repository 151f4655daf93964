// Stand-in for AndroidX webkit's WebMessageCompat (outside code not served here): a message's data and its type (0 string, 1 array buffer).
package androidx.webkit;

public final class WebMessageCompat {
    public String data;
    public int type;

    public WebMessageCompat() {
    }

    public WebMessageCompat(String data) {
        this.data = data;
    }
}
