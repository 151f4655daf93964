package bindings;

import android.view.View;

/**
 * The settings screen's view holder (layout 2131492908): a vibration switch, b alarm label, c time
 * button, d reminder switch, e privacy, f terms, g share, h more apps, i rate; j, k, l the last
 * three views of the layout.
 */
public final class SettingsBinding {
    public View a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
    public View i;
    public View j;
    public View k;
    public View l;

    public SettingsBinding(int type) {
    }
}
