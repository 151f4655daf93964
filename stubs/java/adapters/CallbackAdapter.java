// Stand-in for an AndroidX AppCompat menu callback that also serves as a Play Core provider (outside code not served here): as ActionMenuView's menu-builder callback it hands the change on to its target.
package adapters;

public final class CallbackAdapter {
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.target = target;
    }

    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        ((androidx.appcompat.view.menu.MenuBuilder.Callback) target).onMenuModeChange(menu);
    }
}
