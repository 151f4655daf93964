package androidx.privacysandbox.ads.adservices.java.measurement

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that returns what the owner's manager reports. */
fun managerResultBlock(owner: MeasurementManagerFutures): suspend CoroutineScope.() -> Any? = {
    owner.mMeasurementManager.getMeasurementApiStatus()
}
