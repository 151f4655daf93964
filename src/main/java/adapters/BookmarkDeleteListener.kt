package adapters

import daoimpl.BookmarkDaoImpl
import android.view.View
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase

class BookmarkDeleteListener(private val adapter: BookmarkAdapter, private val position: Int) :
    View.OnClickListener {

    /**
     * Deletes the row's bookmark from the database by subtitle, then drops it from the list and
     * redraws.
     */
    override fun onClick(v: View) {
        var dao = MyDatabase.getDatabase(adapter.activity)!!.dao()
        if (dao != null) {
            var book = adapter.bookmarks.get(position)
            var daoI = dao as BookmarkDaoImpl
            daoI.delete(book.subtitle)
        }
        // The list removal uses the view tag, while the database delete uses the constructor
        // position; both come from the same getView call.
        adapter.selectedPosition = v.tag as Int
        adapter.bookmarks.removeAt(adapter.selectedPosition)
        adapter.notifyDataSetChanged()
    }
}
