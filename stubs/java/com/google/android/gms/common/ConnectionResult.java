// Stand-in for Play services' ConnectionResult (outside code not served here).
package com.google.android.gms.common;

public final class ConnectionResult {
}
