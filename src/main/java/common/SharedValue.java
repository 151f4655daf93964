package common;

/** The companion of the ad gate (ActivityLauncher.sharedValue); its members are ActivityLauncher's statics. */
public final class SharedValue {
}
