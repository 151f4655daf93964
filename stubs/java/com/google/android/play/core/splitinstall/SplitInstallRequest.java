// Stand-in for Play Core's SplitInstallRequest and its builder (outside code not served here): the module names to install.
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.List;

public final class SplitInstallRequest {

    public final List<String> moduleNames;

    public SplitInstallRequest() {
        this.moduleNames = new ArrayList<>();
    }

    public SplitInstallRequest(SplitInstallRequest builder) {
        this.moduleNames = new ArrayList<>(builder.moduleNames);
    }
}
