// Stand-in for AndroidX AppCompat's Toolbar menu-item listener (outside code not served here): owner is its toolbar.
package adapters;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarAdapter implements ActionMenuView.OnMenuItemClickListener {
    public final Toolbar owner;

    public ToolbarAdapter(Toolbar owner) {
        this.owner = owner;
    }
}
