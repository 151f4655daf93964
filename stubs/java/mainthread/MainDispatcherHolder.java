// Stand-in for kotlinx-coroutines-android's Dispatchers.Main (outside code not served here): runs blocks on the main looper.
package mainthread;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherHolder extends CoroutineDispatcher {
    public static final MainDispatcherHolder dispatcher = new MainDispatcherHolder();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
