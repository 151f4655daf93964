// Stand-in for Play services' IAccountAccessor (outside code not served here).
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
