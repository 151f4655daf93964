// Stand-in for AndroidX privacy-sandbox ads' MeasurementManagerFutures implementation (outside code not served here): a holds the manager the blocks call.
package androidx.privacysandbox.ads.adservices.java.measurement

import android.net.Uri
import android.view.InputEvent

class d_2(@JvmField val a: Manager) {
    /** The measurement manager: b reports the API status, c registers a source, d registers a trigger. */
    abstract class Manager {
        abstract suspend fun b(): Int
        abstract suspend fun c(uri: Uri, event: InputEvent)
        abstract suspend fun d(uri: Uri)
    }
}
