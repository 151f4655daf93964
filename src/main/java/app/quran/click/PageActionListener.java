/*
 * Handles every click on the reader screen through one switch on the action id fixed at
 * construction, keeping no state of its own and reading and writing only fields and methods of
 * QuranPagesActivity. Color swatch ids go to activity.selectColor, while the night toggle and the
 * reset branch write PreferenceUtils.saveColor directly and then call onResume and
 * adapter.refresh. The bookmark branch toggles a Room row and then updates the icon, the adapter,
 * a toast and the bookmark dialog. The color branch builds a dialog and hands each of its views a
 * new PageActionListener or QuranPagesClickListener. A branch that reads a null activity field
 * throws UninitializedPropertyAccessException through Intrinsics, so those fields must be set
 * before the views are clickable.
 */
package app.quran.click;

import kotlin.jvm.internal.Intrinsics;

import binding.ReaderBinding;

import androidx.appcompat.app.AppCompatDialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.room.RoomDatabase;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import dao.BookmarkDaoImpl;

import prefs.PreferenceUtils;

import bookmarks.Bookmark;

import bookmarks.BookmarkDao;

/* Click handler for the reader screen; the action id selects which view it serves. */
public final class PageActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 to 10 each have a case, and every other value falls to
     * the default. For example, 11, which the color dialog gives to color10, ends at
     * selectColor(9).
     */
    public final int action;
    /**
     * Owns everything the branches touch: dialogs, views, prefs, database, DAO and adapter. Each
     * click reads these fields again, so a field the activity replaces later is seen on the next
     * click.
     */
    public final QuranPagesActivity activity;

    /**
     * Stores both arguments as given with no check. A null activity shows up only at click time,
     * through the per-case checkNotNullParameter call.
     */
    public PageActionListener(QuranPagesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored: the outcome depends only on action, so two views built with the
     * same id behave the same.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Throws at once if activity is null, before any field is read. Every case repeats
                // this same check as its first step.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 0, 1, 2, 10 and the default differ only in the index handed to
                // selectColor (5, 6, 7, 8, 9), all under the text color key. Keep these
                // indices apart so that each swatch stores a distinct value.
                activity.selectColor(5, "handsome.text.color.");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(6, "handsome.text.color.");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(7, "handsome.text.color.");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only changes the activity's theme resource. Nothing is saved to preferences and
                // nothing is refreshed here.
                activity.setTheme(R.style.AppTheme);
                break;
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the stored bookmark dialog. If the activity never assigned
                // bookmarkDialog, the else path throws instead of ignoring the click.
                Dialog bookmarkDialog = activity.bookmarkDialog;
                if (bookmarkDialog != null) {
                    bookmarkDialog.dismiss();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkDialog");
                    // Not reached, because the call above always throws. It lets this path end
                    // without a break.
                    throw null;
                }
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // One fresh Bookmark serves both paths. On removal only surahNo is filled, as the
                // key for the delete. On add, page, surahNo and surahName are filled before the
                // insert.
                Bookmark bookmark = new Bookmark();
                // isRowExist picks the direction of the toggle. When it returns true, this click
                // deletes by surah number and turns the icon off. Otherwise it inserts a new row
                // and turns the icon on.
                if (activity.isRowExist()) {
                    TextView surahNoView = activity.surahNo;
                    if (surahNoView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("surahNo");
                        throw null;
                    }
                    // The delete key is whatever the surahNo TextView shows at click time, so the
                    // screen text must match the stored value for a row to be removed.
                    String surahNo = surahNoView.getText().toString();
                    Intrinsics.checkNotNullParameter(surahNo, "<set-?>");
                    bookmark.surahNo = surahNo;
                    MyDatabase myDatabase = activity.db;
                    if (myDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    // On this path the DAO comes from db.dao(), while the add path uses
                    // activity.dao. If dao() returns null the delete is skipped, but the icon, the
                    // refresh and the "Bookmark Remove" toast still run.
                    BookmarkDao bookmarkDao = myDatabase.dao();
                    if (bookmarkDao != null) {
                        ((BookmarkDaoImpl) bookmarkDao).deleteBySurahNo(bookmark.surahNo);
                    }
                    ReaderBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sets the icon to the off drawable before the adapter refresh, so both
                    // reflect the removal.
                    binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
                    PageAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Refreshes the pages after the delete so they can show the changed bookmark
                    // state.
                    adapter.refresh();
                    Toast.makeText(activity.getApplicationContext(), "Bookmark Remove", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences sharedPreferences = activity.pagePrefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagePrefs");
                        throw null;
                    }
                    // Takes the current page from pagePrefs under key "page". With nothing stored
                    // it yields 0, so a bookmark can record page 0.
                    bookmark.page = sharedPreferences.getInt("page", 0);
                    TextView surahNoView = activity.surahNo;
                    if (surahNoView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("surahNo");
                        throw null;
                    }
                    // surahNo and surahName below are read from the two header TextViews, so the
                    // row stores the text shown on screen, not values looked up elsewhere.
                    String surahNo = surahNoView.getText().toString();
                    Intrinsics.checkNotNullParameter(surahNo, "<set-?>");
                    bookmark.surahNo = surahNo;
                    TextView surahView = activity.surah;
                    if (surahView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("surah");
                        throw null;
                    }
                    String surahName = surahView.getText().toString();
                    Intrinsics.checkNotNullParameter(surahName, "<set-?>");
                    bookmark.surahName = surahName;
                    // When activity.dao is null no row is written, yet the icon still turns on and
                    // the "Bookmark Added" toast is still shown.
                    BookmarkDao bookmarkDao = activity.dao;
                    if (bookmarkDao != null) {
                        BookmarkDaoImpl bookmarkDaoImpl = (BookmarkDaoImpl) bookmarkDao;
                        RoomDatabase roomDatabase = bookmarkDaoImpl.database;
                        // Room throws here if the call happens inside a suspending transaction,
                        // before any write begins.
                        roomDatabase.assertNotSuspendingTransaction();
                        // The insert gets its own transaction. setTransactionSuccessful marks it
                        // for commit, and endTransaction in finally commits it. If insert throws,
                        // the mark is never set, so the transaction ends without committing before
                        // the exception leaves onClick.
                        roomDatabase.beginTransaction();
                        try {
                            bookmarkDaoImpl.insertAdapter.insert(bookmark);
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    }
                    ReaderBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sets the icon to the on drawable to match the inserted row, then refreshes
                    // the adapter.
                    binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_on);
                    PageAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.refresh();
                    Toast.makeText(activity.getApplicationContext(), "Bookmark Added", Toast.LENGTH_LONG).show();
                }
                // Both paths meet here: the dialog is dismissed and onResume is invoked directly.
                // If bookmarkDialog is null this throws after the database change and the toast
                // have already happened.
                Dialog bookmarkDialog = activity.bookmarkDialog;
                if (bookmarkDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkDialog");
                    throw null;
                }
                bookmarkDialog.dismiss();
                activity.onResume();
                break;
            }
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // flagShown is static on QuranPagesActivity, so it is shared by every instance and
                // is not held by this listener. When it is false, this click shows the night-on
                // icon, sets the flag and saves color index 14. Otherwise it shows the night-off
                // icon, clears the flag and saves index 0.
                if (!QuranPagesActivity.flagShown) {
                    ImageView nightModeIcon = activity.nightMode;
                    if (nightModeIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nightMode");
                        throw null;
                    }
                    nightModeIcon.setImageResource(R.drawable.ic_night_on);
                    QuranPagesActivity.flagShown = true;
                    // The same index goes to both the text and overlay keys so that the two
                    // settings move together.
                    PreferenceUtils.saveColor(14, activity, "handsome.text.color.");
                    PreferenceUtils.saveColor(14, activity, "handsome.overlay.color.");
                    // Both saves finish before onResume and the adapter refresh run, so those
                    // calls come after the new values are stored.
                    activity.onResume();
                    PageAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.refresh();
                    adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.refresh();
                } else {
                    ImageView nightModeIcon = activity.nightMode;
                    if (nightModeIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nightMode");
                        throw null;
                    }
                    nightModeIcon.setImageResource(R.drawable.ic_night_off);
                    QuranPagesActivity.flagShown = false;
                    // Index 0 under both keys is exactly what the reset in case 9 writes. Turning
                    // night mode off therefore also drops any color picked earlier.
                    PreferenceUtils.saveColor(0, activity, "handsome.text.color.");
                    PreferenceUtils.saveColor(0, activity, "handsome.overlay.color.");
                    activity.onResume();
                    PageAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.refresh();
                    adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.refresh();
                }
                break;
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Rebuilds the color dialog on every open. setContentView replaces the previous
                // content, so each lookup below finds a view of the fresh layout and gets a new
                // listener.
                AppCompatDialog colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // Lets the back key dismiss the dialog without picking a color.
                colorDialog.setCancelable(true);
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                colorDialog.setContentView(R.layout.dialog_colors);
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // getWindow may return null, in which case the background is left as it is.
                // Otherwise the window's background is made transparent behind the layout.
                Window window = colorDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // findViewById can return null or a view of another type. The instanceof test
                // turns either case into null, which the checkNotNull calls further down reject.
                View found = colorDialog.findViewById(R.id.balance);
                TextView balance = found instanceof TextView ? (TextView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.close);
                TextView close = found instanceof TextView ? (TextView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color1);
                ImageView color1 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color2);
                ImageView color2 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color3);
                ImageView color3 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color4);
                ImageView color4 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color5);
                ImageView color5 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color6);
                ImageView color6 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color7);
                ImageView color7 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color8);
                ImageView color8 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color9);
                ImageView color9 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color10);
                ImageView color10 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color11);
                ImageView color11 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color12);
                ImageView color12 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color13);
                ImageView color13 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color14);
                ImageView color14 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color15);
                ImageView color15 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color16);
                ImageView color16 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color17);
                ImageView color17 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color18);
                ImageView color18 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color19);
                ImageView color19 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color20);
                ImageView color20 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color21);
                ImageView color21 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color22);
                ImageView color22 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color23);
                ImageView color23 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color24);
                ImageView color24 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color25);
                ImageView color25 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color26);
                ImageView color26 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color27);
                ImageView color27 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color28);
                ImageView color28 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color29);
                ImageView color29 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color30);
                ImageView color30 = found instanceof ImageView ? (ImageView) found : null;
                colorDialog = activity.dialog;
                if (colorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                found = colorDialog.findViewById(R.id.color31);
                ImageView color31 = found instanceof ImageView ? (ImageView) found : null;
                // All 33 lookups finish before these checks. The first null throws here, so later
                // views get no listener and show() is never reached.
                Intrinsics.checkNotNull(balance);
                // balance uses this class with action 9, which resets both colors to index 0 and
                // cancels the dialog. close uses QuranPagesClickListener, also with id 9. Ids are
                // local to each class, so equal numbers need not mean the same action.
                balance.setOnClickListener(new PageActionListener(activity, 9));
                Intrinsics.checkNotNull(close);
                close.setOnClickListener(new QuranPagesClickListener(activity, 9));
                Intrinsics.checkNotNull(color1);
                // color1 to color5 and color11 to color31 go to QuranPagesClickListener. color6 to
                // color10 come back to this class.
                color1.setOnClickListener(new QuranPagesClickListener(activity, 21));
                Intrinsics.checkNotNull(color2);
                color2.setOnClickListener(new QuranPagesClickListener(activity, 26));
                Intrinsics.checkNotNull(color3);
                color3.setOnClickListener(new QuranPagesClickListener(activity, 27));
                Intrinsics.checkNotNull(color4);
                color4.setOnClickListener(new QuranPagesClickListener(activity, 28));
                Intrinsics.checkNotNull(color5);
                color5.setOnClickListener(new QuranPagesClickListener(activity, 29));
                Intrinsics.checkNotNull(color6);
                // color6, color7, color8 and color9 map to ids 0, 1, 2 and 10, giving selectColor
                // indices 5, 6, 7 and 8. color10 maps to 11, which takes the default branch and
                // index 9.
                color6.setOnClickListener(new PageActionListener(activity, 0));
                Intrinsics.checkNotNull(color7);
                color7.setOnClickListener(new PageActionListener(activity, 1));
                Intrinsics.checkNotNull(color8);
                color8.setOnClickListener(new PageActionListener(activity, 2));
                Intrinsics.checkNotNull(color9);
                color9.setOnClickListener(new PageActionListener(activity, 10));
                Intrinsics.checkNotNull(color10);
                color10.setOnClickListener(new PageActionListener(activity, 11));
                Intrinsics.checkNotNull(color11);
                color11.setOnClickListener(new QuranPagesClickListener(activity, 1));
                Intrinsics.checkNotNull(color12);
                color12.setOnClickListener(new QuranPagesClickListener(activity, 2));
                Intrinsics.checkNotNull(color13);
                color13.setOnClickListener(new QuranPagesClickListener(activity, 3));
                Intrinsics.checkNotNull(color14);
                color14.setOnClickListener(new QuranPagesClickListener(activity, 4));
                Intrinsics.checkNotNull(color15);
                color15.setOnClickListener(new QuranPagesClickListener(activity, 5));
                Intrinsics.checkNotNull(color16);
                color16.setOnClickListener(new QuranPagesClickListener(activity, 6));
                Intrinsics.checkNotNull(color17);
                color17.setOnClickListener(new QuranPagesClickListener(activity, 7));
                Intrinsics.checkNotNull(color18);
                color18.setOnClickListener(new QuranPagesClickListener(activity, 8));
                Intrinsics.checkNotNull(color19);
                color19.setOnClickListener(new QuranPagesClickListener(activity, 10));
                Intrinsics.checkNotNull(color20);
                color20.setOnClickListener(new QuranPagesClickListener(activity, 12));
                Intrinsics.checkNotNull(color21);
                color21.setOnClickListener(new QuranPagesClickListener(activity, 13));
                Intrinsics.checkNotNull(color22);
                color22.setOnClickListener(new QuranPagesClickListener(activity, 14));
                Intrinsics.checkNotNull(color23);
                color23.setOnClickListener(new QuranPagesClickListener(activity, 15));
                Intrinsics.checkNotNull(color24);
                color24.setOnClickListener(new QuranPagesClickListener(activity, 16));
                Intrinsics.checkNotNull(color25);
                color25.setOnClickListener(new QuranPagesClickListener(activity, 17));
                Intrinsics.checkNotNull(color26);
                color26.setOnClickListener(new QuranPagesClickListener(activity, 18));
                Intrinsics.checkNotNull(color27);
                color27.setOnClickListener(new QuranPagesClickListener(activity, 19));
                Intrinsics.checkNotNull(color28);
                color28.setOnClickListener(new QuranPagesClickListener(activity, 20));
                Intrinsics.checkNotNull(color29);
                color29.setOnClickListener(new QuranPagesClickListener(activity, 23));
                Intrinsics.checkNotNull(color30);
                color30.setOnClickListener(new QuranPagesClickListener(activity, 24));
                Intrinsics.checkNotNull(color31);
                color31.setOnClickListener(new QuranPagesClickListener(activity, 25));
                // show() runs only after every view has its listener, so no swatch is on screen
                // without a handler.
                colorDialog = activity.dialog;
                if (colorDialog != null) {
                    colorDialog.show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opening is left wholly to the activity. Case 4 and the end of the bookmark
                // toggle both dismiss activity.bookmarkDialog, so that field must be set before
                // those views are clicked.
                activity.showBookmarkDialog();
                break;
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Resets both keys to index 0, the same values night-off writes. onResume and an
                // adapter refresh follow, and then cancel() closes the color dialog, which also
                // fires any cancel listener set on it.
                PreferenceUtils.saveColor(0, activity, "handsome.text.color.");
                PreferenceUtils.saveColor(0, activity, "handsome.overlay.color.");
                activity.onResume();
                PageAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.refresh();
                AppCompatDialog colorDialog = activity.dialog;
                if (colorDialog != null) {
                    colorDialog.cancel();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
            case 10:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Id 10, given to color9 by the color dialog, stores selectColor index 8.
                activity.selectColor(8, "handsome.text.color.");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Catches every id outside 0 to 10, including 11 from color10. A negative or
                // mistyped id therefore also stores index 9 rather than failing.
                activity.selectColor(9, "handsome.text.color.");
                break;
        }
    }
}
