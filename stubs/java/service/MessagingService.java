// Stand-in for Firebase's messaging service (outside code not served here): binds in-app callers to its intent handler.
package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.messaging.IntentBinder;
import app.messaging.IntentDispatcher;

public class MessagingService extends Service {
    public IntentDispatcher handler;

    @Override
    public IBinder onBind(Intent intent) {
        return new IntentBinder(this);
    }
}
