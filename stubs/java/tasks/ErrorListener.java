// Stand-in for Play services' OnFailureListener (outside code not served here).
package tasks;

public interface ErrorListener {
    void onFailure(Exception exception);
}
