// Stand-in for Play Core's InstallState (outside code not served here): the install status of an app update.
package com.google.android.play.core.install;

public final class InstallState {

    public final int a;

    public InstallState(int installStatus) {
        this.a = installStatus;
    }
}
