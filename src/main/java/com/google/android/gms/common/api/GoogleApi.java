/*
 * Settings for a Google API client: a shared default built once in the static initializer on the
 * main looper, and the exception mapper each instance exposes.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

import android.os.Looper;

public abstract class GoogleApi {

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS;
        public final ApiExceptionMapper mapper;

        static {
            // Runs once, when Settings is first loaded.
            DEFAULT_SETTINGS = new Settings(new ApiExceptionMapper(26), Looper.getMainLooper());
        }

        public Settings(ApiExceptionMapper mapper, Looper looper) {
            this.mapper = mapper;
        }
    }
}
