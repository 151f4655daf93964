// Stand-in for the ListenableFuture that AndroidX's asListenableFuture makes of a Deferred (outside code not served here).
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/**
 * Completes once the Deferred finishes. After that, get rethrows a cancellation as it is, wraps
 * any other failure in ExecutionException, or returns the Deferred's value. Unlike a
 * ListenableFuture, it offers no addListener.
 */
public final class ResultFuture implements Future<Object> {
    private final Deferred<?> deferred;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Throwable failure;

    public ResultFuture(Deferred<?> deferred) {
        this.deferred = deferred;
        deferred.invokeOnCompletion(cause -> {
            failure = cause;
            done.countDown();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        deferred.cancel(null);
        return deferred.isCancelled();
    }

    @Override
    public boolean isCancelled() {
        return deferred.isCancelled();
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (failure instanceof CancellationException) {
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return deferred.getCompleted();
    }
}
