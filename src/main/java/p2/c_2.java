package p2;

import C0.l_2;

import java.util.Set;

/**
 * Contract of a service connection: state queries, connect, disconnect and feature listing.
 */
public interface c_2 {
    boolean a();

    Set b();

    void c(l_2 listener);

    void d(String string);

    void e(r2.i request, Set set);

    int f();

    boolean g();

    com.google.android.gms.common.Feature[] h();

    void i();

    void j(r2.d_2 callback);

    String k();

    void l();

    boolean m();
}
