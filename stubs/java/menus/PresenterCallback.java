// Stand-in for AndroidX AppCompat's MenuPresenter.Callback (outside code not served here).
package menus;

public interface PresenterCallback {
    void onCloseMenu(OptionsMenu menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(OptionsMenu subMenu);
}
