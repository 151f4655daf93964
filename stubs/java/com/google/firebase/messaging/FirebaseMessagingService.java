// Stand-in for Firebase messaging's FirebaseMessagingService (outside code not served here): binds in-app callers to its intent handler.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


public class FirebaseMessagingService extends Service {
    public EnhancedIntentService handler;

    @Override
    public IBinder onBind(Intent intent) {
        return new WithinAppServiceBinder(this);
    }
}
