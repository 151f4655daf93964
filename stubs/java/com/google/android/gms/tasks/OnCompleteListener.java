// Stand-in for Play services' OnCompleteListener (outside code not served here).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
