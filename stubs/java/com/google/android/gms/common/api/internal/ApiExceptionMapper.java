// Stand-in for Play services' ApiExceptionMapper (outside code not served here): the default status mapper of GoogleApi.Settings, made with its kind.
package com.google.android.gms.common.api.internal;

public final class ApiExceptionMapper {

    public ApiExceptionMapper(int kind) {
    }
}
