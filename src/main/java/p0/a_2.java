package p0;

import t0.c_2;

public abstract class a_2 {
    public final int b;
    public final int a;

    /**
     * Stores the constructor's first argument in a and the second in b.
     */
    public a_2(int type, int flag) {
        a = type;
        b = flag;
    }

    public abstract void a(c_2 lockGate);
}
