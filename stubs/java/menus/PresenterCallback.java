// Stand-in for AndroidX AppCompat's MenuPresenter.Callback (outside code not served here).
package menus;

public interface PresenterCallback {
    void onMenuModeChanged(OptionsMenu menu, boolean allMenusAreClosing);

    boolean onOpenMenu(OptionsMenu menu);
}
