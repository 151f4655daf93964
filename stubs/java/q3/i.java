// Stand-in for Play Core's app-update service controller (outside code not served here): the client and logger used to complete an update.
package q3;

import N0.f_2;
import appupdate.UpdateListenerRegistry;

public final class i {

    public static final f_2 e = new f_2("AppUpdateService : ");

    public final r3.m_2 a = new r3.m_2();
    public final UpdateListenerRegistry registry;

    public i(UpdateListenerRegistry registry) {
        this.registry = registry;
    }
}
