// Stand-in for the ads SDK's measurement ad session (outside code not served here): open until finish() finishes it.
package com.google.android.gms.internal.ads;

public final class MeasurementAdSession {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
