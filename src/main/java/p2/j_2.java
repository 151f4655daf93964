package p2;

import com.google.android.gms.common.api.Status;

import java.util.Locale;


public final class j_2 extends d_2 {
    public j_2(int errorCode) {
        // The message adds the error name and a reference link only when both lookup tables have
        // the code; otherwise it ends after the colon.
        super(new Status(errorCode, String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode,
                t3.a_2.a.containsKey(errorCode) && t3.a_2.b.containsKey(errorCode)
                        ? String.join("", (String) t3.a_2.a.get(errorCode),
                                " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
                                (String) t3.a_2.b.get(errorCode), ")")
                        : ""), null, null));
        // Code 0 is rejected, but only after super has already built the Status.
        if (errorCode != 0) {
            return;
        }
        throw new IllegalArgumentException("errorCode should not be 0.");
    }

    public j_2(Status status) {
        super(status);
    }
}
