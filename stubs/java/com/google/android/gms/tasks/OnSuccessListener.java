// Stand-in for Play services' OnSuccessListener (outside code not served here).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
