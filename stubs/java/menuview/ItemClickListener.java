// Stand-in for AndroidX AppCompat's ActionMenuView.OnMenuItemClickListener (outside code not served here).
package menuview;

public interface ItemClickListener {
}
