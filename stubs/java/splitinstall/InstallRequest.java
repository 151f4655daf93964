// Stand-in for Play Core's SplitInstallRequest and its builder (outside code not served here): the module names to install.
package splitinstall;

import java.util.ArrayList;
import java.util.List;

public final class InstallRequest {

    public final List<String> moduleNames;

    public InstallRequest() {
        this.moduleNames = new ArrayList<>();
    }

    public InstallRequest(InstallRequest builder) {
        this.moduleNames = new ArrayList<>(builder.moduleNames);
    }
}
