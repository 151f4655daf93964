package androidx.privacysandbox.ads.adservices.java.measurement

import kotlinx.coroutines.CoroutineScope
import android.net.Uri

/** Coroutine block that hands a uri to the owner's manager. */
fun managerUriBlock(owner: MeasurementManagerFutures, uri: Uri): suspend CoroutineScope.() -> Unit = {
    owner.mMeasurementManager.registerTrigger(uri)
}
