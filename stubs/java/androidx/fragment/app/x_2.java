// Stand-in for AndroidX Fragment's menu provider (outside code not served here): a is the fragment manager it asks.
package androidx.fragment.app;

public final class x_2 {
    public final Manager a;

    public x_2(Manager a) {
        this.a = a;
    }

    public interface Manager {
        boolean o();
    }
}
