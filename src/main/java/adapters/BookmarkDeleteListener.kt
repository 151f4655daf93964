/*
 * Deletes a bookmark when its row's delete icon is tapped: removes the stored record by surah
 * number through the DAO, drops the entry at the icon's tagged position from the adapter's list,
 * then redraws.
 */
package adapters

import dao.BookmarkDaoImpl
import bookmarks.DatabaseCompanion
import android.view.View

class BookmarkDeleteListener(private val adapter: BookmarkAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        var dao = DatabaseCompanion.getInstance(adapter.activity)!!.dao()
        if (dao != null) {
            var bookmark = adapter.bookmarks.get(position)
            var daoImpl = dao as BookmarkDaoImpl
            daoImpl.delete(bookmark.surahNo)
        }
        adapter.selectedPosition = v.tag as Int
        adapter.bookmarks.removeAt(adapter.selectedPosition)
        adapter.notifyDataSetChanged()
    }
}
