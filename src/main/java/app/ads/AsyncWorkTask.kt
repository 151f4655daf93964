/*
 * Runs background work for one of two kinds of target, picked by id. With 0 the target is an
 * AdWebLoader: its ad data future is awaited, its request info becomes a query string, and its web
 * view then loads the base URL with that string after '#'. With any other id the target is a
 * QiblaFragment: its coordinates and city name are filled off the main thread, then used on the
 * main thread to set the bearing and city text, or to show a GPS dialog. doInBackground and
 * onPostExecute branch on id the same way, so the target's type must match the id.
 */
package app.ads

import android.app.AlertDialog
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.AsyncTask
import android.webkit.WebView
import android.widget.Toast
import app.qibla.QiblaFragment
import com.google.android.gms.internal.ads.AdData
import com.google.android.gms.internal.ads.AdDataException
import com.google.android.gms.internal.ads.AdWebViewSetting
import app.ui.CancelClickListener
import app.ui.SettingsClickListener
import adsdk.AdWebLoader
import logging.Logger
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// Runs one of two jobs picked by [id]: 0 builds the ad search URL and loads it into the
// web view, any other id resolves the current location and city for the qibla screen.
class AsyncWorkTask(val id: Int, val target: Any) :
    AsyncTask<Any, Any?, Any?>() {
    /**
     * The base call is skipped only when id is 1.
     */
    override fun onPreExecute() {
        if (id != 1) {
            super.onPreExecute()
        }
    }

    override fun doInBackground(vararg params: Any): Any? {
        when (id) {
            0 -> {
                val params = params as Array<Void>?
                val loader = target as AdWebLoader
                try {
                    // Waits at most 1000 ms for the ad data. On interruption, failure or timeout
                    // the error is logged, adData keeps whatever it held before, and the URL is
                    // still built.
                    loader.adData = loader.adDataFuture[1000, TimeUnit.MILLISECONDS] as AdData?
                } catch (e: InterruptedException) {
                    Logger.log("", e)
                } catch (e: ExecutionException) {
                    Logger.log("", e)
                } catch (e: TimeoutException) {
                    Logger.log("", e)
                }
                // Parameters are appended in a fixed order: query, pubId, mappver, then the
                // extras, so the encoded query keeps that order.
                val builder: Uri.Builder = Uri.Builder().scheme("https://")
                    .appendEncodedPath(AdWebViewSetting.URL_PATH.get() as String?)
                    .appendQueryParameter("query", loader.requestInfo.query as String?)
                    .appendQueryParameter("pubId", loader.requestInfo.publisherId as String?)
                    .appendQueryParameter("mappver", loader.requestInfo.appVersion as String?)
                val map = loader.requestInfo.extraParameters
                // An extra key that matches a fixed one is appended a second time, not replaced,
                // since appendQueryParameter only adds.
                for (key in map.keys) {
                    builder.appendQueryParameter(key, map[key])
                }
                var uri: Uri = builder.build()
                val adData: AdData? = loader.adData
                // Ad data is optional; an AdDataException failure while applying it leaves the plain URI in
                // place.
                if (adData != null) {
                    try {
                        // Signals are read with the loader's context, and the URI returned by
                        // appendSignals replaces the plain one.
                        uri = AdData.appendSignals(uri, adData.signals.getSignals(loader.context))
                    } catch (e: AdDataException) {
                        Logger.log("Unable to process ad data", e)
                    }
                }
                // Only the encoded query is kept, set after '#' on the base URL; base "B" and
                // query "query=a&pubId=p" give "B#query=a&pubId=p".
                return loader.baseUrl() + "#" + uri.encodedQuery
            }
            else -> {
                val params = params as Array<out Any>?
                (target as QiblaFragment).let {
                    // Fields are filled only when the store can get a location; otherwise
                    // initialized is false and onPostExecute shows the GPS dialog.
                    if (it.locationStore.canGetLocation) {
                        it.initialized = true
                        // A null location leaves the store's earlier latitude and longitude, which
                        // are still copied to the fragment.
                        it.locationStore.location?.let { location ->
                            it.locationStore.latitude = location.latitude
                        }
                        it.latitude = it.locationStore.latitude
                        it.locationStore.location?.let { location ->
                            it.locationStore.longitude = location.longitude
                        }
                        it.longitude = it.locationStore.longitude
                        try {
                            val geoCoder = Geocoder(it.requireActivity(), Locale.getDefault())

                            val addresses: List<Address>? =
                                geoCoder.getFromLocation(it.latitude, it.longitude, 1)
                            if (addresses != null && addresses.size > 0) {
                                it.cityName = addresses[0].locality
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    } else {
                        it.initialized = false
                    }
                }
            }
        }

        // Only the ad branch returns a value; the location branch works through side effects on
        // the fragment.
        return null
    }

    override fun onPostExecute(result: Any?) {
        when (id) {
            0 -> {
                result as String?
                val webView: WebView? = (this.target as AdWebLoader).webView
                // Nothing loads if the web view is gone or no URL was produced.
                if (webView != null && result != null) {
                    webView.loadUrl(result)
                }
            }
            else -> {
                result as String?
                (target as QiblaFragment).let { qiblaFragment ->
                    if (qiblaFragment.initialized) {
                        // This task only ever sets hasCoordinates to true, when neither coordinate
                        // equals 0.0 or -2.0; it never resets it.
                        if (qiblaFragment.latitude != 0.0 && qiblaFragment.latitude != -2.0
                            && qiblaFragment.longitude != 0.0 && qiblaFragment.longitude != -2.0
                        ) {
                            qiblaFragment.hasCoordinates = true
                        }
                        // Both coordinates at 0.0 prompt a permission toast, and a
                        // NullPointerException while showing it is swallowed.
                        if (qiblaFragment.latitude == 0.0 && qiblaFragment.longitude == 0.0) {
                            try {
                                Toast.makeText(
                                    qiblaFragment.activity,
                                    "Turn On Location Permission from Application Manager",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } catch (e: NullPointerException) {

                            }

                        }
                        try {
                            // An IllegalStateException leaves qiblaBearing unchanged and still
                            // lets the city text update.
                            qiblaFragment.qiblaBearing = qiblaFragment.calculateQibla()
                        } catch (e: IllegalStateException) {

                        }

                        // cityText must be non-null at this point or this line throws.
                        qiblaFragment.cityText!!.text = qiblaFragment.cityName
                    } else {
                        val locationStore = qiblaFragment.locationStore
                        // The dialog is built on the location store's context, not the fragment's
                        // activity.
                        val builder = AlertDialog.Builder(locationStore.context)
                        builder.setTitle("GPS is settings")
                        builder.setMessage("GPS is not enabled. Do you want to go to settings menu?")
                        builder.setPositiveButton("Settings", SettingsClickListener(locationStore, 1))
                        builder.setNegativeButton("Cancel", CancelClickListener(1))
                        builder.show()
                    }
                }

            }
        }
    }

    /**
     * Like onPreExecute, skips the base call only for id 1.
     */
    override fun onProgressUpdate(vararg values: Any?) {
        if (id != 1) {
            super.onProgressUpdate(*values)
        }
    }
}
