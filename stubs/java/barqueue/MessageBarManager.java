// Stand-in for Material's SnackbarManager (outside code not served here): one bar shown at a time, the next one
// queued, timeouts on the main Looper.
package barqueue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui.feedback.Callback;
import app.ui.feedback.WeakTimer;

public final class MessageBarManager {

    private static MessageBarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 0) {
            return false;
        }
        handleTimeout((WeakTimer) message.obj);
        return true;
    });
    public WeakTimer currentRecord;
    public WeakTimer nextRecord;

    public static synchronized MessageBarManager getInstance() {
        if (instance == null) {
            instance = new MessageBarManager();
        }
        return instance;
    }

    public boolean isCurrent(Callback callback) {
        return currentRecord != null && currentRecord.target.get() == callback;
    }

    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelRecord(currentRecord, event);
            } else if (nextRecord != null && nextRecord.target.get() == callback) {
                cancelRecord(nextRecord, event);
            }
        }
    }

    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord);
            }
        }
    }

    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNextRecord();
            }
        }
    }

    public boolean cancelRecord(WeakTimer record, int event) {
        Callback callback = (Callback) record.target.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextRecord() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        Callback callback = (Callback) currentRecord.target.get();
        if (callback != null) {
            callback.show();
        } else {
            currentRecord = null;
        }
    }

    /** Duration -2 never times out; -1 is short (1.5 s), 0 long (2.75 s), a positive value is in ms. */
    public void scheduleTimeout(WeakTimer record) {
        if (record.id == -2) {
            return;
        }
        int millis = record.id > 0 ? record.id : record.id == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    private void handleTimeout(WeakTimer record) {
        synchronized (lock) {
            if (currentRecord == record || nextRecord == record) {
                // 2: dismissed by timeout
                cancelRecord(record, 2);
            }
        }
    }
}
