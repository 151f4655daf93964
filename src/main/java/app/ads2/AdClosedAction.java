package app.ads2;

/**
 * A merged holder of three values. Type 6: the ad gate's close action (the tag: "activity",
 * "activity1", "backPress"; the activity; the intent), run by AdState.runAdClosedAction.
 * Type 11: WebViewBridge's provider over the linker, the dispatcher and the module binding.
 */
public final class AdClosedAction {
    /**
     * All three are Object, so each reader casts them back to what its type's creator stored.
     */
    public final Object tag;
    public final Object activity;
    public final Object intent;

    /**
     * The meaning of the three values depends on type.
     */
    public AdClosedAction(Object tag, Object activity, Object intent, int type) {
        this.tag = tag;
        this.activity = activity;
        this.intent = intent;
    }
}
