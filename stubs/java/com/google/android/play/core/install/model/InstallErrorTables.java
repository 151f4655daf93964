// Stand-in for Play Core's install error tables (outside code not served here): error code to name (NAMES) and to the reference anchor (ANCHORS).
package com.google.android.play.core.install.model;

import java.util.HashMap;
import java.util.Map;

public final class InstallErrorTables {
    public static final Map<Integer, String> NAMES = new HashMap<>();
    public static final Map<Integer, String> ANCHORS = new HashMap<>();

    static {
        int[] codes = {-2, -3, -4, -5, -6, -7, -8, -9, -10, -100};
        String[] names = {"ERROR_UNKNOWN", "ERROR_API_NOT_AVAILABLE", "ERROR_INVALID_REQUEST", "ERROR_INSTALL_UNAVAILABLE",
                "ERROR_INSTALL_NOT_ALLOWED", "ERROR_DOWNLOAD_NOT_PRESENT", "ERROR_INSTALL_IN_PROGRESS",
                "ERROR_PLAY_STORE_NOT_FOUND", "ERROR_APP_NOT_OWNED", "ERROR_INTERNAL_ERROR"};
        for (int i = 0; i < codes.length; i++) {
            NAMES.put(codes[i], names[i]);
            ANCHORS.put(codes[i], names[i]);
        }
    }
}
