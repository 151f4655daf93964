package androidx.privacysandbox.ads.adservices.java.measurement

import kotlinx.coroutines.CoroutineScope as u_2
import android.net.Uri

/** Coroutine block that hands a uri to the owner's manager. */
fun managerUriBlock(owner: MeasurementManagerFutures, uri: Uri): suspend u_2.() -> Unit = {
    owner.mMeasurementManager.registerTrigger(uri)
}
