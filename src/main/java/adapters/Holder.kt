package adapters

import android.widget.ImageView
import android.widget.TextView

/** The views of one bookmark row. */
class Holder {
    /**
     * All three views start null and must be set before the row is filled.
     */
    var image: ImageView? = null
    var title: TextView? = null
    var subtitle: TextView? = null
}
