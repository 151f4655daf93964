package p2;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a Status; the message is the code plus the text, or an empty text when null.
 */
public class d_2 extends Exception {
    public final Status x;

    public d_2(Status x) {
        super(x.x + ": " + (x.y == null ? "" : x.y));
        this.x = x;
    }
}
