/*
 * Declares the client contract for a Play services API: connecting with progress callbacks,
 * disconnecting with a reason, requesting the remote service with an account accessor and scopes,
 * and signing out.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api {

    /**
     * Connection lifecycle calls for one API client, plus the minimum APK version it requires and
     * its connectionless scopes.
     */
    public interface Client {
        boolean a();

        Set getScopesForConnectionlessNonSignIn();

        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        void disconnect(String reason);

        void getRemoteService(IAccountAccessor accountAccessor, Set scopes);

        int getMinApkVersion();

        boolean g();

        Feature[] h();

        void i();

        void onUserSignOut(BaseGmsClient.SignOutCallbacks callback);

        String k();

        void l();

        boolean m();
    }
}
