/*
 * Builds a Topics API wrapper chosen by the device's AdServices extension version and exposes
 * topic requests as futures. create returns null when no wrapper fits. getTopics starts a
 * coroutine on the main dispatcher that runs TopicsRequestBlock with this helper and the request,
 * and wraps its deferred result in a ResultFuture.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import futures.ResultFuture;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class TopicsHelper {
    public final androidx.privacysandbox.ads.adservices.topics.TopicsManager topicsManager;

    public TopicsHelper(androidx.privacysandbox.ads.adservices.topics.TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    public static final TopicsHelper create(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Below Android R, the version counts as 0.
        int extVersion = sdk >= Build.VERSION_CODES.R ? AdServicesInfo.INSTANCE.adServicesVersion() : 0;
        androidx.privacysandbox.ads.adservices.topics.TopicsManager wrapper;

        // Example: version 5 or higher builds the wrapper with mode 1, exactly 4 builds it with
        // mode 0, and an SDK below R (version 0) gets no wrapper.
        if (extVersion >= 5) {
            TopicsManager manager = context.getSystemService(TopicsManager.class);
            // Throws if the system does not provide TopicsManager, even though the version check
            // passed.
            Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService…opicsManager::class.java)");
            wrapper = new TopicsManagerImplCommon(manager, 1);
        } else {
            extVersion = sdk >= Build.VERSION_CODES.R ? AdServicesInfo.INSTANCE.adServicesVersion() : 0;
            if (extVersion == 4) {
                TopicsManager manager = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService…opicsManager::class.java)");
                wrapper = new TopicsManagerImplCommon(manager, 0);
            } else {
                wrapper = null;
            }
        }

        // Callers must handle null on devices whose version is below 4.
        return wrapper != null ? new TopicsHelper(wrapper) : null;
    }

    public ResultFuture getTopics(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        // DEFAULT start schedules the block on the main thread at once; the caller only holds the
        // future and never the coroutine scope.
        return new ResultFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopicsRequestBlock(this, request, null)));
    }
}
