// Stand-in for a Play services task listener without arguments (outside code not served here).
package tasks;

public interface DownloadListener {
    void onDownloadStarted();
}
