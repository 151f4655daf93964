// Stand-in for AndroidX privacy-sandbox ads' TopicsManager and GetTopicsRequest (outside code not served here): asks the platform's Topics API.
package topicsapi

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsClient {
    abstract suspend fun getTopics(request: TopicsRequest): GetTopicsResponse
}

class TopicsRequest @JvmOverloads constructor(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)

/** Mode 0 is AdServices extension 4 (SDK name only); mode 1 is extension 5 and up, which also passes the observation flag. */
class TopicsClientImpl(private val manager: TopicsManager, private val mode: Int) : TopicsClient() {
    override suspend fun getTopics(request: TopicsRequest): GetTopicsResponse = suspendCancellableCoroutine { continuation ->
        val builder = GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
        if (mode == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation)
        }
        manager.getTopics(builder.build(), Executor { it.run() }, object : OutcomeReceiver<GetTopicsResponse, Exception> {
            override fun onResult(result: GetTopicsResponse) = continuation.resume(result)
            override fun onError(error: Exception) = continuation.resumeWithException(error)
        })
    }
}
