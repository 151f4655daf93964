package app.ads2;

/**
 * A merged holder of three values. Type 6: the ad gate's close action (y the tag: "activity",
 * "activity1", "backPress"; z the activity; A the intent), run by AdState.runAdClosedAction.
 * Type 11: WebViewBridge's provider over the linker, the dispatcher and the module binding.
 */
public final class AdClosedAction {
    public final Object y;
    public final Object z;
    public final Object A;

    public AdClosedAction(Object y, Object z, Object A, int type) {
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
