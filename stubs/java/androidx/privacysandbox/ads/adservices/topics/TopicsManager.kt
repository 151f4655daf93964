// Stand-in for AndroidX privacy-sandbox ads' TopicsManager, GetTopicsRequest and TopicsManagerImplCommon (outside code not served here): asks the platform's Topics API.
package androidx.privacysandbox.ads.adservices.topics

import android.adservices.topics.GetTopicsResponse
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsManager {
    abstract suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse
}

class GetTopicsRequest @JvmOverloads constructor(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)

/** Mode 0 is AdServices extension 4 (SDK name only); mode 1 is extension 5 and up, which also passes the observation flag. */
class TopicsManagerImplCommon(private val manager: android.adservices.topics.TopicsManager, private val mode: Int) : TopicsManager() {
    /**
     * Returns the platform response as is, where AndroidX converts it to its own
     * GetTopicsResponse.
     */
    override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse = suspendCancellableCoroutine { continuation ->
        val builder = android.adservices.topics.GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
        if (mode == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation)
        }
        manager.getTopics(builder.build(), Executor { it.run() }, object : OutcomeReceiver<GetTopicsResponse, Exception> {
            override fun onResult(result: GetTopicsResponse) = continuation.resume(result)
            override fun onError(error: Exception) = continuation.resumeWithException(error)
        })
    }
}
