package bindings;

import android.view.View;

/** Views of the Namaz screen (R.layout.activity_namaz) that get listeners: the back button and nine cards. */
public final class NamazActivityBinding {
    /**
     * Fields start null and are mutable; each must be set before a listener goes on it.
     */
    public View backButton;
    public View topicFriday;
    public View topicFarz;
    public View topicMahram;
    public View topicBasic;
    public View topicQada;
    public View topicNamaz;
    public View topicSatr;
    public View topicWudu;
    public View topicGhusl;
}
