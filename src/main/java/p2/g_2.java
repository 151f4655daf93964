package p2;

/**
 * Callbacks with a suspension code and a connection signal.
 */
public interface g_2 {
    void Q(int code);

    void S();
}
