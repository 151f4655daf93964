/*
 * Shows the Qibla bearing and the distance to Makkah over a compass dial whose look the user can
 * pick. onCreateView inflates the layout, looks up the views, fetches the accelerometer and
 * magnetometer, and starts an AsyncWorkTask; it must run before onResume and onActivityResult,
 * which dereference those views with !!. onResume restores the saved dial mode and registers both
 * sensors with the CompassListener, and onPause unregisters it. A location result with request
 * code 1 stores latitude, longitude and city, then calls calculateQibla, which writes the distance
 * and bearing texts and returns the bearing.
 */
package app.qibla

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ads.AsyncWorkTask
import listeners.CloseOrRefreshClickListener
import app.compass.CompassListener
import app.compass.LocationState
import com.app.quranthree.R

class QiblaFragment() : Fragment(), View.OnClickListener {

    lateinit var contentLayout: RelativeLayout
    var refreshButton    : ImageView? = null

    //compas
    var sensorManager: SensorManager? = null
    /**
     * Each sensor is null when the device has none of that type; onResume checks both before
     * registering anything.
     */
    var accelerometer: Sensor? = null
    var magnetometer: Sensor? = null
    var azimuth: Float = 0f
    var pitch: Float = 0f
    var roll: Float = 0f
    var fadeAnimation  : Animation? = null
    var cityText       : TextView? = null
    var bearingText    : TextView? = null
    var distanceText   : TextView? = null
    var dialImage      : ImageView? = null
    /**
     * Set only in onActivityResult from calculateQibla's truncated result, so it stays 0 until the
     * first accepted location result.
     */
    var qiblaBearing: Float = 0f
    var modeIcon0: ImageView? = null
    var modeIcon1: ImageView? = null
    var modeIcon2: ImageView? = null
    var modeIcon3: ImageView? = null

    var rootView: View? = null
    var option0Layout: LinearLayout? = null
    var option1Layout: LinearLayout? = null
    var option2Layout: LinearLayout? = null
    var option3Layout: LinearLayout? = null

    //service
    lateinit var locationStore  : LocationState
    var initialized             : Boolean = false
    /**
     * False until the first onResume, so that pass does not start a second AsyncWorkTask right
     * after the one onCreateView started.
     */
    var hasResumed              : Boolean = false
    var compassListener: CompassListener? = null
    /**
     * Only ever set to true here, when neither coordinate is exactly 0.0 or -2.0; nothing shown
     * resets it.
     */
    var hasCoordinates          : Boolean = false
    var latitude                : Double = 0.0
    var longitude               : Double = 0.0
    var cityName                : String? = null
    /**
     * Selects one of four dial images, 0 to 3, and is saved under "handsome.dial".
     */
    var dialMode: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with an "OK" extra set to true changes the stored location. data
                // must be non-null here.
                if (data!!.getBooleanExtra("OK", false)) {
                    this.latitude = data.getDoubleExtra("LAT", 0.0)
                    this.longitude = data.getDoubleExtra("LON", 0.0)
                    this.cityName = data.getStringExtra("CITY")
                    // A latitude or longitude of exactly 0.0 or -2.0 is not accepted, so a result
                    // such as (51.5, 0.0) leaves hasCoordinates as it was.
                    if (!(this.latitude == 0.0 || this.latitude == -2.0 || this.longitude == 0.0 || this.longitude == -2.0)) {
                        this.hasCoordinates = true
                    }
                    // The bearing is recalculated even when the coordinates were rejected above.
                    // An IllegalStateException, such as one raised by resources when the fragment is
                    // not attached, is swallowed and the old bearing is kept.
                    try {
                        this.qiblaBearing = calculateQibla()
                    } catch (e: IllegalStateException) {
                    }
                    // The city text is updated even when the coordinates were not accepted.
                    this.cityText!!.text = this.cityName
                }
            }
        }
    }

    /** Called to have the fragment instantiate its user interface view.  */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {

        // attachToRoot is false, so the returned view is added to the container by the fragment
        // machinery rather than here.
        rootView        = inflater.inflate(R.layout.fragment_qibla, container, false)

        option0Layout = rootView!!.findViewById(R.id.option0Layout) as LinearLayout

        option1Layout = rootView!!.findViewById(R.id.option1Layout) as LinearLayout
        option2Layout = rootView!!.findViewById(R.id.option2Layout) as LinearLayout
        option3Layout = rootView!!.findViewById(R.id.option3Layout) as LinearLayout

        modeIcon0 = rootView!!.findViewById(R.id.mode0) as ImageView
        modeIcon1 = rootView!!.findViewById(R.id.mode1) as ImageView
        modeIcon2 = rootView!!.findViewById(R.id.mode2) as ImageView
        modeIcon3 = rootView!!.findViewById(R.id.mode3) as ImageView

        this.fadeAnimation  = AnimationUtils.loadAnimation(context, R.anim.fade_in)

        // All four option layouts share onClick, which tells them apart only by their tags.
        option0Layout!!.setOnClickListener(this)
        option1Layout!!.setOnClickListener(this)
        option2Layout!!.setOnClickListener(this)
        option3Layout!!.setOnClickListener(this)

        // initialize your UI
        cityText = rootView!!.findViewById(R.id.cityText) as TextView
        bearingText = rootView!!.findViewById(R.id.bearingText) as TextView
        distanceText = rootView!!.findViewById(R.id.distanceText) as TextView

        // One Animation instance is started on all three texts, so they fade in together.
        cityText!!.startAnimation(this.fadeAnimation)
        distanceText!!.startAnimation(this.fadeAnimation)
        bearingText!!.startAnimation(this.fadeAnimation)

        bearingText!!.visibility = View.VISIBLE
        distanceText!!.visibility = View.VISIBLE
        cityText!!.visibility = View.VISIBLE

        refreshButton       = rootView!!.findViewById(R.id.refreshButton) as ImageView
        dialImage             = rootView!!.findViewById(R.id.dialImage) as ImageView
        contentLayout       = rootView!!.findViewById(R.id.contentActivity) as RelativeLayout
        compassListener     = CompassListener(this)
        sensorManager       = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the sensor is absent, which drives the toast branches
        // in onResume.
        accelerometer       = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer        = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        refreshButton!!.setOnClickListener(CloseOrRefreshClickListener(7, this))
        locationStore       = LocationState(requireActivity())
        // First start of the task; later starts happen in onResume once hasResumed is true.
        AsyncWorkTask(1, this@QiblaFragment).execute("")
        return rootView
    }

    override fun onResume() {
        super.onResume()
        cityText!!.startAnimation(this.fadeAnimation)
        distanceText!!.startAnimation(this.fadeAnimation)
        bearingText!!.startAnimation(this.fadeAnimation)

        // Same preferences file and key that onClick writes, with 0 as the default dial.
        val settings    = requireContext().getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE)
        this.dialMode    = settings.getInt("handsome.dial", 0)

        this.setDialImage(dialMode)
        // At most one toast is shown, and the listener is registered only when both sensors exist.
        if (this.accelerometer == null && this.magnetometer == null) {
            showToast(requireActivity().resources.getString(R.string.compas_sensor_not_availlable))
        } else if (this.accelerometer == null) {
            showToast(requireActivity().resources.getString(R.string.accelero_sensor_not_availlable))
        } else if (this.magnetometer == null) {
            showToast(requireActivity().resources.getString(R.string.magnetic_sensor_not_availlable))
        } else {
            // Unregistering first keeps a repeated onResume from leaving the listener registered
            // twice.
            sensorManager!!.unregisterListener(compassListener)
            sensorManager!!.registerListener(
                compassListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager!!.registerListener(
                compassListener,
                magnetometer,
                SensorManager.SENSOR_DELAY_GAME
            )
        }

        // Every resume after the first rebuilds LocationState and starts the task again.
        if (this.hasResumed) {
            locationStore   = LocationState(requireActivity())
            AsyncWorkTask(1, this@QiblaFragment).execute("") } else {
            this.hasResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Sensors are released while the fragment is not resumed. onResume() registers them again.
        sensorManager!!.unregisterListener(compassListener)
    }

    /**
     * Uses the latitude and longitude fields in degrees and the fixed Makkah coordinates below. It
     * has side effects on distanceText and bearingText, and reading resources throws
     * IllegalStateException when the fragment is not attached, which onActivityResult catches.
     */
    fun calculateQibla(): Float {

        // atan2(1, 1) is pi / 4, so this yields pi.
        val pi = Math.atan2(1.0, 1.0) * 4.0

        /*Converts Longitude and Latitude into radians.*/
        val degToRad = pi / 180.0
        val radToDeg = 180.0 / pi
        val latRad = this.latitude * degToRad
        val meccaLatRad = 21.42251 * degToRad
        val lonRad = this.longitude * degToRad
        val cosLatDiff = Math.cos(latRad - meccaLatRad)
        val lonDiff = lonRad - degToRad * 39.82616
        // Spherical law of cosines rewritten with cos(a - b); angle is the central angle in
        // radians between the user and Makkah, 0 at Makkah itself.
        val angle = Math.acos(cosLatDiff - Math.cos(meccaLatRad) * (Math.cos(latRad) * (1.0 - Math.cos(lonDiff))))
        //Distance in km: 60 nautical miles per degree of arc, 1.852 km per nautical mile
        val distance = 60.0 * angle * 1.852 * radToDeg

        /*Separates and cuts decimals.*/
        val distanceParts = distance.toString().split(".")
        // Cuts to two decimals without rounding, so 4439.8765 shows as 4439.87.
        val roundedDistance = distanceParts[0] + "." + distanceParts[1].substring(0, 2)

        /*Under one km the user has arrived.*/
        if (distance * 1000.0 < 1000.0) {
            this.distanceText!!.text = this.resources.getString(R.string.you_have_arrived)
        } else {
            this.distanceText!!.text = "${this.resources.getString(R.string.distance_to_Makkah)} $roundedDistance ${this.resources.getString(R.string.km)}"
        }

        // cos(angle + latRad - pi/2) equals sin(angle + latRad); expanding it makes the +1 cancel,
        // leaving the initial course formula (sin latM - sin lat * cos angle) / (sin angle * cos
        // lat). The acos result lies in 0 to pi, measured from north.
        val bearingRad = Math.acos((Math.sin(meccaLatRad) - Math.cos(angle + latRad - pi / 2.0)) / (Math.sin(angle) * Math.cos(latRad)) + 1.0)
        // Makkah to the west (longitude difference within (0, pi) modulo a full turn): the bearing is taken from the full turn
        val bearing = (if (Math.sin(lonDiff) > 0.0) pi * 2.0 - bearingRad else bearingRad) * radToDeg
        val bearingParts = bearing.toString().split(".")
        val roundedBearing = bearingParts[0] + "." + bearingParts[1].substring(0, 2)
        // The bearing is shown truncated to two decimals and followed by a degree sign.
        this.bearingText!!.text = "$roundedBearing\u00b0"
        // Returns the truncated value, so 118.987 degrees becomes 118.98f.
        return roundedBearing.toFloat()
    }

    /**
     * Any mode outside 0 to 3 leaves both the icons and the dial image unchanged.
     */
    fun setDialImage(mode : Int) {
        this.setModeVisibility(mode)
        when (mode) {
            0 -> this.dialImage!!.setImageResource(R.drawable.qibladial_original)
            1 -> this.dialImage!!.setImageResource(R.drawable.qibladial_copper)
            2 -> this.dialImage!!.setImageResource(R.drawable.qibladial_blur)
            3 -> this.dialImage!!.setImageResource(R.drawable.qibladial_mecca)
        }
    }

    /**
     * For modes 0 to 3, exactly one of the four mode icons is visible and the others are GONE, so
     * they take no layout space.
     */
    fun setModeVisibility(mode : Int) {
        when (mode) {
            0 -> {
                this.modeIcon0!!.setVisibility(View.VISIBLE)
                this.modeIcon1!!.setVisibility(View.GONE)
                this.modeIcon2!!.setVisibility(View.GONE)
                this.modeIcon3!!.setVisibility(View.GONE)
            }
            1 -> {
                this.modeIcon0!!.setVisibility(View.GONE)
                this.modeIcon1!!.setVisibility(View.VISIBLE)
                this.modeIcon2!!.setVisibility(View.GONE)
                this.modeIcon3!!.setVisibility(View.GONE)
            }
            2 -> {
                this.modeIcon0!!.setVisibility(View.GONE)
                this.modeIcon1!!.setVisibility(View.GONE)
                this.modeIcon2!!.setVisibility(View.VISIBLE)
                this.modeIcon3!!.setVisibility(View.GONE)
            }
            3 -> {
                this.modeIcon0!!.setVisibility(View.GONE)
                this.modeIcon1!!.setVisibility(View.GONE)
                this.modeIcon2!!.setVisibility(View.GONE)
                this.modeIcon3!!.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Uses the fragment's context; a long toast centred on screen.
     */
    fun showToast(message: String?) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun onClick(v: View?) {
        // The clicked view's tag must hold integer text such as "2"; otherwise toInt throws
        // NumberFormatException, and a null tag throws before that.
        dialMode = v!!.tag.toString().toInt()
        this.setModeVisibility(dialMode)
        setDialImage(dialMode)

        // The same preferences file and key are read in onResume(), so the chosen dial comes back on
        // the next resume.
        requireContext().getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE)
            .edit().putInt("handsome.dial", dialMode).apply()
    }
}
