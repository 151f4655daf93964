package bindings;

import android.view.View;

/** Views of the Namaz screen (R.layout.activity_namaz) that get listeners: the back button and nine cards. */
public final class NamazActivityBinding {
    public View backButton;
    public View card1;
    public View card2;
    public View card3;
    public View card4;
    public View card5;
    public View card6;
    public View card7;
    public View card8;
    public View card9;
}
