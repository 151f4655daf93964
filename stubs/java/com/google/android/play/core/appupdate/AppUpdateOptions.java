// Stand-in for Play Core's AppUpdateOptions (outside code not served here): the default (flexible) options.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public AppUpdateOptions build() {
            return new AppUpdateOptions();
        }
    }
}
