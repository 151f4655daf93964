/*
 * Runs once at application start to set process-wide state. If the AppCompat default night mode is
 * not already 1, it sets it to 1 and makes every live activity delegate re-apply day/night. It
 * then builds an AppSettings object for this application, reads the AppStoreHelper singleton and
 * calls AppInitializer with the application as context.
 */
package com.app.quranthree.app;

import startup.AppInitializer;

import core.AppSettings;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.collection.ArraySet;

import ads.AppStoreHelper;

public class QuranThirteenApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Set the default night mode and re-apply it to every active delegate.
        if (AppCompatDelegate.sDefaultNightMode != 1) {
            AppCompatDelegate.sDefaultNightMode = 1;
            // The lock keeps other threads from adding or removing delegates while the set is
            // being iterated.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                ArraySet delegates = AppCompatDelegate.sActivityDelegates;
                delegates.getClass();
                Iterator iterator = delegates.iterator();
                while (iterator.hasNext()) {
                    // Entries are weak references, so a delegate whose activity has been collected
                    // comes back null and is skipped.
                    AppCompatDelegate delegate = (AppCompatDelegate)((WeakReference)iterator.next()).get();
                    if (delegate != null) {
                        // The cast expects every registered delegate to be an
                        // AppCompatDelegateImpl; any other type would throw ClassCastException.
                        AppCompatDelegateImpl delegateImpl = (AppCompatDelegateImpl)delegate;
                        delegateImpl.applyDayNight(true, true);
                    }
                }
            }
        }

        AppSettings settings = new AppSettings(this);
        AppStoreHelper adGate = AppStoreHelper.INSTANCE;
        AppInitializer.init(this);
    }
}
