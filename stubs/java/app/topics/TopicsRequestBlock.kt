// Stand-in for AndroidX privacy-sandbox ads' getTopicsAsync coroutine body (outside code not served here): asks the helper's client.
package app.topics

import android.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TopicsRequestBlock(private val helper: TopicsHelper, private val request: GetTopicsRequest, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> GetTopicsResponse {
    override suspend fun invoke(scope: CoroutineScope): GetTopicsResponse = helper.topicsManager.getTopics(request)
}
