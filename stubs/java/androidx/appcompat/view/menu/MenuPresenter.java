// Stand-in for AndroidX AppCompat's MenuPresenter.Callback (outside code not served here).
package androidx.appcompat.view.menu;

public interface MenuPresenter {

    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
