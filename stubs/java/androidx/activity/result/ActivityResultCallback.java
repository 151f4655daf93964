// Stand-in for AndroidX Activity's ActivityResultCallback (outside code not served here).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
