/*
 * Install-specific ApiException, built either from a ready Status or from an error code whose
 * message is assembled from two lookup tables.
 */
package com.google.android.play.core.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.install.model.InstallErrorTables;

import java.util.Locale;


public final class InstallException extends ApiException {
    public InstallException(int errorCode) {
        // The name and reference are appended only when both tables hold the code; a code missing
        // from either gives "Install Error(N): " with nothing after the colon.
        super(new Status(errorCode, String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode,
                InstallErrorTables.NAMES.containsKey(errorCode) && InstallErrorTables.ANCHORS.containsKey(errorCode)
                        ? String.join("", InstallErrorTables.NAMES.get(errorCode),
                                " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
                                InstallErrorTables.ANCHORS.get(errorCode), ")")
                        : ""), null, null));
        // Zero is rejected only after super has already built the Status, because super must run
        // first in a Java constructor.
        if (errorCode != 0) {
            return;
        }
        throw new IllegalArgumentException("errorCode should not be 0.");
    }

    public InstallException(Status status) {
        super(status);
    }
}
