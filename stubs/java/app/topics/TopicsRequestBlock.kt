// Stand-in for AndroidX privacy-sandbox ads' getTopicsAsync coroutine body (outside code not served here): asks the helper's client.
package app.topics

import android.adservices.topics.GetTopicsResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import topicsapi.TopicsRequest

class TopicsRequestBlock(private val helper: TopicsHelper, private val request: TopicsRequest, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> GetTopicsResponse {
    override suspend fun invoke(scope: CoroutineScope): GetTopicsResponse = helper.topicsManager.getTopics(request)
}
