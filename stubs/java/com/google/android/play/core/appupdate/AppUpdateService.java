// Stand-in for Play Core's app-update service controller (outside code not served here): the client and logger used to complete an update.
package com.google.android.play.core.appupdate;

import appupdate.UpdateListenerRegistry;
import com.google.android.play.core.appupdate.internal.PlayCoreLogger;
import com.google.android.play.core.appupdate.internal.ServiceClient;

public final class AppUpdateService {

    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService : ");

    public final ServiceClient client = new ServiceClient();
    public final UpdateListenerRegistry registry;

    public AppUpdateService(UpdateListenerRegistry registry) {
        this.registry = registry;
    }
}
