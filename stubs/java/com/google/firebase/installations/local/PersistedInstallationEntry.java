// Stand-in for Firebase installations' PersistedInstallationEntry (outside code not served here): an auth token with its creation time and lifetime in seconds.
package com.google.firebase.installations.local;

public final class PersistedInstallationEntry {
    public final String authToken;
    public final long creationTime;
    public final long expiresIn;

    public PersistedInstallationEntry(String authToken, long creationTime, long expiresIn) {
        this.authToken = authToken;
        this.creationTime = creationTime;
        this.expiresIn = expiresIn;
    }
}
