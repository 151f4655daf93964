// Stand-in for the menu provider that AndroidX Fragment's FragmentManager adds to its host (outside code not served here): fragmentManager is the manager it asks.
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public final Manager fragmentManager;

    public FragmentMenuProvider(Manager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public interface Manager {
        boolean dispatchOptionsItemSelected();
    }
}
