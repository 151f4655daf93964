package androidx.privacysandbox.ads.adservices.java.measurement

import kotlinx.coroutines.CoroutineScope as u_2

/** Coroutine block that returns what the owner's manager reports. */
fun managerResultBlock(owner: MeasurementManagerFutures): suspend u_2.() -> Any? = {
    owner.mMeasurementManager.getMeasurementApiStatus()
}
