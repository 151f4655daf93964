// Stand-in for Material's SnackbarManager.Callback (outside code not served here): how the bar manager shows and dismisses a bar.
package app.ui.feedback;

public interface Callback {
    void show();

    void dismiss(int event);
}
