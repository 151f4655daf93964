// Stand-in for Play Core's split-install component (outside code not served here): provides the one install manager.
package splitinstall;

import java.util.function.Supplier;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import component.ContextHolder;

public final class SplitInstallComponent {

    public final Supplier<Object> managerProvider;

    public SplitInstallComponent(ContextHolder contextHolder) {
        SplitInstallManager manager = new SplitInstallManager();
        this.managerProvider = () -> manager;
    }
}
