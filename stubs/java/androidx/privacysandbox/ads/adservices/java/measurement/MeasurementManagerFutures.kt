// Stand-in for AndroidX privacy-sandbox ads' MeasurementManagerFutures implementation (outside code not served here): mMeasurementManager is the manager the blocks call.
package androidx.privacysandbox.ads.adservices.java.measurement

import android.net.Uri
import android.view.InputEvent

class MeasurementManagerFutures(@JvmField val mMeasurementManager: MeasurementManager) {
    /** The measurement manager: it reports the API status and registers sources and triggers. */
    abstract class MeasurementManager {
        abstract suspend fun getMeasurementApiStatus(): Int
        abstract suspend fun registerSource(uri: Uri, event: InputEvent)
        abstract suspend fun registerTrigger(uri: Uri)
    }
}
