package p2;

import K2.E_2;

import android.os.Looper;

public final class e {
    public static final e b;
    public final E_2 a;

    static {
        // Shared default built on the main looper; the looper argument is not kept.
        b = new e(new E_2(26), Looper.getMainLooper());
    }

    public e(E_2 handler, Looper looper) {
        this.a = handler;
    }
}
