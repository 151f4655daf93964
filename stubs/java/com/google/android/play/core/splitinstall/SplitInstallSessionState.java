// Stand-in for Play Core's SplitInstallSessionState (outside code not served here): one state of an install session.
package com.google.android.play.core.splitinstall;

public final class SplitInstallSessionState {

    /** 1 pending, 2 downloading, 3 downloaded, 4 installing, 5 installed, 6 failed, 7 canceled. */
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;

    /**
     * Drops sessionId, which Play Core's state keeps.
     */
    public SplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload) {
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }
}
