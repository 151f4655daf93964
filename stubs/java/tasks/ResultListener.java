// Stand-in for Play services' OnCompleteListener (outside code not served here).
package tasks;

public interface ResultListener {
    void onComplete(Task task);
}
