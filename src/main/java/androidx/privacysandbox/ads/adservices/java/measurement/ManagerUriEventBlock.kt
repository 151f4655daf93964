package androidx.privacysandbox.ads.adservices.java.measurement

import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import android.view.InputEvent

/** Coroutine block that hands a uri and its input event to the owner's manager. */
fun managerUriEventBlock(owner: MeasurementManagerFutures, uri: Uri, event: InputEvent): suspend CoroutineScope.() -> Unit = {
    owner.mMeasurementManager.registerSource(uri, event)
}
