package p2;

/**
 * Receives the result of a failed connection attempt.
 */
public interface h {
    void U(o2.b_2 result);
}
