/*
 * Supplies one inflated page view per image resource id to a ViewPager. Each time a page is built,
 * the adapter hands its zoomable image view to the activity, saves the id when the page is the
 * current one, and applies the saved text colour through the activity. getItemPosition returns
 * POSITION_NONE, so refresh makes the pager rebuild every page, and that applies the colour again.
 */
package app.quran.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.quranthree.ui.activities.quran.QuranPagesActivity
import com.app.quranthree.utils.Touch
import com.app.quranthree.R

class PageAdapter(
    val activity: QuranPagesActivity,
    val context: QuranPagesActivity,
    val pageImages: IntArray
) : PagerAdapter() {
    override fun getCount(): Int = pageImages.size

    override fun instantiateItem(container: ViewPager, position: Int): Any {
        val view = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { (it as LayoutInflater).inflate(R.layout.item_quran_page, container, false) }
        val imageView = view.findViewById<View>(R.id.page_image) as Touch
        // activity.imgFlag is overwritten on each call, so it ends up holding whichever page was
        // built last, which may be a neighbour of the visible one.
        activity.imgFlag = imageView

        imageView.setImageResource(pageImages[position])

             // Stores the image resource id of the page on screen; pages built ahead of it are
             // skipped, and showPage stores it again whenever another page is selected.
             val currentPageImage = pageImages[position]
            if (position == container.currentItem) activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                Context.MODE_PRIVATE)
                .edit()
                .putInt("handsome.download", currentPageImage)
                .apply()
            // Tint the page with the saved text colour.
            when (activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).getInt("handsome.text.color.", 0)) {
                0 -> activity.tintFlag("#000000")
                1 -> activity.tintFlag("#8c296c")

                2 -> activity.tintFlag("#920202")
                3 -> activity.tintFlag("#6c039b")
                4 -> activity.tintFlag("#0a01b2")
                5 -> activity.tintFlag("#01a6b2")
                6 -> activity.tintFlag("#43aa00")
                7 -> activity.tintFlag("#5f05c7")

                8 -> activity.tintFlag("#7a3500")
                9 -> activity.tintFlag("#aca100")

                10 -> activity.tintFlag("#cc0038")
                11 -> activity.tintFlag("#005b25")

                12 -> activity.tintFlag("#004172")
                13 -> activity.tintFlag("#707000")


                14 -> activity.tintFlag("#FFFFFF")
            }

        container.addView(view)
        return view
    }



    override fun destroyItem(container: ViewPager, `object`: Any) {
        // This and isViewFromObject both cast the object to ConstraintLayout, so the root of
        // item_quran_page must be one or the cast throws.
        container.removeView(`object` as ConstraintLayout)
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object` as ConstraintLayout
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun refresh() = notifyDataSetChanged()

}
