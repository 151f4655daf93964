// Stand-in for a shrunk AndroidX/Play Core callback (outside code not served here): as a menu callback it hands the change on to its target.
package adapters;

public final class CallbackAdapter {
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.target = target;
    }

    public void onMenuChanged(menus.OptionsMenu menu) {
        ((menus.MenuCallback) target).onMenuChanged(menu);
    }
}
