// Stand-in for Play Core's AppUpdateManagerFactory state (outside code not served here): the shared component.
package appupdate;

import component.AppUpdateComponent;

public final class UpdateManagerHolder {

    public static AppUpdateComponent component;

    public static void init() {
    }
}
