// Stand-in for the ads SDK's JavaScript session bridge (outside code not served here): y is its session service.
package com.google.android.gms.internal.ads;

public final class Oo {
    public final sd y;

    public Oo(sd y) {
        this.y = y;
    }
}
