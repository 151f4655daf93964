/*
 * Shows each saved bookmark as a list row with its page, surah name and surah number, and gives
 * the row's delete icon a BookmarkDeleteListener for that position. Rows come from the bookmarks
 * field, not the constructor's list, and the listener removes entries from that same field. So
 * bookmarks and activity must both be set before the list draws.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import bookmarks.Bookmark
import com.app.quranthree.R
import com.app.quranthree.ui.activities.bookmark.BookmarkActivity

class BookmarkAdapter : ArrayAdapter<Bookmark> {
    /**
     * getView indexes this by position, so it must hold at least as many entries as the adapter
     * reports.
     */
    lateinit var bookmarks: ArrayList<Bookmark>
    lateinit var bookmark: Bookmark
    var selectedPosition = 0
    lateinit var activity: BookmarkActivity

    constructor(context: Context, resource: Int, bList: List<Bookmark>) : super(
        context,
        resource,
        bList
    )

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = activity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        bookmark = bookmarks.get(position)

        lateinit var holder: Holder
        var rowView: View
        if (convertView == null) {
            holder = Holder()

            rowView = layoutInflater.inflate(R.layout.spec_list_row, parent, false)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as Holder
        }
        selectedPosition = position

        holder.image = rowView.findViewById<View>(R.id.delete) as ImageView
        holder.title = rowView.findViewById<View>(R.id.name) as TextView
        holder.subtitle = rowView.findViewById<View>(R.id.subtitle) as TextView
        val page = rowView.findViewById<View>(R.id.pageNumber) as TextView
        page.text = bookmark.page.toString()
        holder.title!!.text = bookmark.surahName
        holder.subtitle!!.text = bookmark.surahNo
        // The delete listener reads this tag back as the index to remove, so it holds the row's
        // position.
        holder.image!!.tag = selectedPosition
        holder.image!!.setOnClickListener(BookmarkDeleteListener(this, position))
        return rowView
    }
}
