// Stand-in for Firebase messaging's EnhancedIntentService (outside code not served here): handles each intent on its own executor.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void handleIntent(Intent intent);
}
