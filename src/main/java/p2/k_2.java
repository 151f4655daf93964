package p2;

/**
 * Thrown when a needed feature is unavailable; the message names that feature.
 */
public final class k_2 extends UnsupportedOperationException {

    public final o2.d_2 x;

    public k_2(o2.d_2 x) {
        this.x = x;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.x));
    }
}
