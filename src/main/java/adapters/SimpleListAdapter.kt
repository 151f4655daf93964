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

/**
 * Serves three screens; kind fixes which row layout and which arrays getView reads, and every
 * array must be at least as long as names.
 */
class SimpleListAdapter : ArrayAdapter<String> {
    private val kind: Int
    private val names: Array<String>
    private val subtitles: Array<String>
    private val imageIds: Array<Int>
    private val details: Array<out Any>
    private val context: AppCompatActivity
    private lateinit var countView: TextView

    constructor(
        context: JuzzActivity,
        names1: Array<String>,
        types1: Array<String>,
        rukaqs1: Array<String>,
        imageIds1: Array<Int>
    ) : super(
        context, R.layout.quran_juzz_list_screen_row,
        names1
    ) {
        // Juzz rows: details holds strings and imageIds holds counts shown as text, not images.
        kind = 0
        this.context = context
        names = names1
        subtitles = types1
        details = rukaqs1
        imageIds = imageIds1
    }

    constructor(
        context: SajdahsActivity,
        names1: Array<String>,
        surahs1: Array<String>,
        imageIds1: Array<Int>,
        pages1: Array<Int>
    ) : super(
        context, R.layout.quran_sajdah_list_screen_row,
        names1
    ) {
        // Sajdah rows: imageIds are drawables and details are page numbers.
        kind = 1
        this.context = context
        names = names1
        subtitles = surahs1
        imageIds = imageIds1
        details = pages1
    }

    constructor(
        context: SurahActivity,
        names1: Array<String>,
        type1: Array<String>,
        imageId1: Array<Int>,
        rukaq1: Array<Int>
    ) : super(
        context,
        R.layout.quran_surah_list_screen_row,
        names1
    ) {
        // Surah rows: imageIds are drawables and details are counts shown as text.
        kind = 2
        this.context = context
        names = names1
        subtitles = type1
        imageIds = imageId1
        details = rukaq1
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        // Each kind casts context back to the activity type its constructor took; a mismatch
        // throws ClassCastException.
        when (kind) {
            0 -> {
                // Every call inflates a fresh row and ignores the recycled view, so nothing from
                // an earlier row carries over.
                val rowView =
                    (context as JuzzActivity).layoutInflater
                        .inflate(R.layout.quran_juzz_list_screen_row, null, true)
                val txtTitle = rowView.findViewById<TextView>(R.id.title)
                val txtType = rowView.findViewById<TextView>(R.id.imageView)
                val stext = rowView.findViewById<TextView>(R.id.surahs)
                // countView keeps only the last row built and is overwritten on each call.
                countView = rowView.findViewById(R.id.rukaq)
                txtTitle.text = names[i]
                txtType.text = subtitles[i]
                // Only the Juzz constructor stores strings in details, so this cast holds for kind
                // 0.
                stext.text = details[i] as String?
                countView.text = imageIds[i].toString()
                return rowView
            }

            1 -> {
                val rowView = (context as SajdahsActivity)
                    .layoutInflater.inflate(R.layout.quran_sajdah_list_screen_row, null, true)
                val txtTitle = rowView.findViewById<TextView>(R.id.title)
                val txtType = rowView.findViewById<TextView>(R.id.type)
                val image = rowView.findViewById<ImageView>(R.id.imageView)
                countView = rowView.findViewById(R.id.page)
                txtTitle.text = names[i]
                txtType.text = subtitles[i]
                image.setImageResource(imageIds[i])
                countView.text = details[i].toString()
                return rowView
            }

            else -> {
                val rowView1 =
                    (context as SurahActivity).layoutInflater
                        .inflate(R.layout.quran_surah_list_screen_row, null, true)
                val txtTitle = rowView1.findViewById<TextView>(R.id.title)
                val txtType = rowView1.findViewById<TextView>(R.id.type)
                val sajdahImg = rowView1.findViewById<ImageView>(R.id.imageView3)
                val image = rowView1.findViewById<ImageView>(R.id.imageView)
                countView = rowView1.findViewById(R.id.page)
                txtTitle.text = names[i]
                txtType.text = subtitles[i]
                image.setImageResource(imageIds[i])
                countView.text = details[i].toString()
                // Matching positions get the sajda marker; others keep whatever the layout sets,
                // since a fresh row is inflated every time.
                when (i) {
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
                return rowView1
            }
        }
    }
}
