/*
 * Backs three Quran index lists, juzz, sajdahs and surahs, with one adapter whose constructor
 * fixes a kind code and the row layout. Each constructor stores four parallel arrays under shared
 * field names. getView switches on kind to inflate a fresh row, cast the context to the matching
 * activity and fill the row from the arrays at the same position. The arrays must be at least as
 * long as names, since the adapter's count comes from names.
 */
package adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.app.quranthree.R
import com.app.quranthree.ui.activities.quran.JuzzActivity
import com.app.quranthree.ui.activities.quran.SajdahsActivity
import com.app.quranthree.ui.activities.quran.SurahActivity
import androidx.appcompat.app.AppCompatActivity

class SimpleListAdapter : ArrayAdapter<String> {
    /**
     * 0 for juzz, 1 for sajdahs, any other value for surahs; getView's branches and context casts
     * rely on this matching the constructor that was used.
     */
    private val kind: Int
    private val names: Array<String>
    private val subtitles: Array<String>
    private val imageIds: Array<Int>
    /**
     * Typed Array<out Any> so it can hold the juzz constructor's strings as well as the Int arrays
     * passed by the other two constructors.
     */
    private val details: Array<out Any>
    private val context: AppCompatActivity
    /**
     * Overwritten on every getView call, so it only points at the count or page view of the last
     * row built.
     */
    private lateinit var countView: TextView

    constructor(
        context: JuzzActivity,
        names: Array<String>,
        types: Array<String>,
        surahs: Array<String>,
        startPages: Array<Int>
    ) : super(
        context, R.layout.quran_juzz_list_screen_row,
        names
    ) {
        kind = 0
        this.context = context
        this.names = names
        subtitles = types
        details = surahs
        // For juzz, imageIds holds startPages, and getView shows it as text rather than as an
        // image.
        imageIds = startPages
    }

    constructor(
        context: SajdahsActivity,
        names: Array<String>,
        surahs: Array<String>,
        icons: Array<Int>,
        pages: Array<Int>
    ) : super(
        context, R.layout.quran_sajdah_list_screen_row,
        names
    ) {
        kind = 1
        this.context = context
        this.names = names
        subtitles = surahs
        imageIds = icons
        details = pages
    }

    constructor(
        context: SurahActivity,
        names: Array<String>,
        types: Array<String>,
        icons: Array<Int>,
        rukus: Array<Int>
    ) : super(
        context,
        R.layout.quran_surah_list_screen_row,
        names
    ) {
        kind = 2
        this.context = context
        this.names = names
        subtitles = types
        imageIds = icons
        details = rukus
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        when (kind) {
            0 -> {
                // With a null root the attach flag has no effect, and the row comes back detached
                // so the list can add it itself.
                val rowView =
                    (context as JuzzActivity).layoutInflater
                        .inflate(R.layout.quran_juzz_list_screen_row, null, true)
                val txtTitle = rowView.findViewById<TextView>(R.id.title)
                val txtType = rowView.findViewById<TextView>(R.id.imageView)
                val stext = rowView.findViewById<TextView>(R.id.surahs)
                countView = rowView.findViewById(R.id.rukaq)
                txtTitle.text = names[position]
                txtType.text = subtitles[position]
                // This cast fits because the juzz constructor fills details with strings.
                stext.text = details[position] as String?
                countView.text = imageIds[position].toString()
                return rowView
            }

            1 -> {
                val rowView = (context as SajdahsActivity)
                    .layoutInflater.inflate(R.layout.quran_sajdah_list_screen_row, null, true)
                val txtTitle = rowView.findViewById<TextView>(R.id.title)
                val txtType = rowView.findViewById<TextView>(R.id.type)
                val image = rowView.findViewById<ImageView>(R.id.imageView)
                countView = rowView.findViewById(R.id.page)
                txtTitle.text = names[position]
                txtType.text = subtitles[position]
                image.setImageResource(imageIds[position])
                countView.text = details[position].toString()
                return rowView
            }

            else -> {
                val rowView =
                    (context as SurahActivity).layoutInflater
                        .inflate(R.layout.quran_surah_list_screen_row, null, true)
                val txtTitle = rowView.findViewById<TextView>(R.id.title)
                val txtType = rowView.findViewById<TextView>(R.id.type)
                val sajdahImg = rowView.findViewById<ImageView>(R.id.imageView3)
                val image = rowView.findViewById<ImageView>(R.id.imageView)
                countView = rowView.findViewById(R.id.page)
                txtTitle.text = names[position]
                txtType.text = subtitles[position]
                image.setImageResource(imageIds[position])
                countView.text = details[position].toString()
                // Only the listed positions get the sajda drawable; every other row keeps whatever
                // imageView3 shows in the layout. Positions are zero-based, so position 1 is the
                // second surah row.
                when (position) {
                    1, 2, 3, 4, 7, 8, 12, 21, 23, 32, 54, 75, 97, 109 -> {
                        sajdahImg.setImageResource(R.drawable.sajda)
                    }

                    46, 47, 48 -> {
                        sajdahImg.setImageResource(R.drawable.sajda)
                    }

                    56, 57, 58, 59, 60, 61, 62, 63, 64, 65 -> {
                        sajdahImg.setImageResource(R.drawable.sajda)
                    }
                }
                return rowView
            }
        }
    }
}
