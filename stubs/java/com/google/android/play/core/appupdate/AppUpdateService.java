// Stand-in for Play Core's app-update service controller (outside code not served here): the client and logger used to complete an update.
package com.google.android.play.core.appupdate;

import N0.f_2;
import appupdate.UpdateListenerRegistry;

public final class AppUpdateService {

    public static final f_2 e = new f_2("AppUpdateService : ");

    public final r3.m_2 a = new r3.m_2();
    public final UpdateListenerRegistry registry;

    public AppUpdateService(UpdateListenerRegistry registry) {
        this.registry = registry;
    }
}
