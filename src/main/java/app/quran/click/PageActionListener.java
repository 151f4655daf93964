package app.quran.click;

import kotlin.jvm.internal.Intrinsics;

import binding.ReaderBinding;

import dialog.BaseDialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.room.RoomDatabase;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase;
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase_Impl;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import base.AppDialog;

import dao.BookmarkDaoImpl;

import entity.BookmarkInsertAdapter;

import prefs.PreferenceUtils;

import bookmarks.Bookmark;

import bookmarks.BookmarkDao;

/* Click handler for the reader screen; the action id selects which view it serves. */
public final class PageActionListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick switches on it, so one class serves many views. Ids 0 to 10
     * have their own branches, and any other value falls to the default branch.
     */
    public final int action;
    /**
     * Every branch acts on this activity; the listener keeps a strong reference to it for as long
     * as the view holds the listener.
     */
    public final QuranPagesActivity activity;

    /**
     * The id must match the branch the view is meant to trigger. Nothing checks the id, so an id
     * outside 0 to 10 silently runs the default branch.
     */
    public PageActionListener(QuranPagesActivity quranPagesActivity, int i) {
        this.action = i;
        this.activity = quranPagesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bookmark bookmark;
        QuranPagesActivity quranPagesActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                // Cases 0, 1, 2, 10 and the default differ only in the index handed to
                // saveOverlayColor (5, 6, 7, 8, 9), all under the text color key. Keep these
                // indices apart so that each swatch stores a distinct value.
                quranPagesActivity.saveOverlayColor(5, "handsome.text.color.");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(6, "handsome.text.color.");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(7, "handsome.text.color.");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                // Switches the activity theme to a fixed style resource id. This only takes effect
                // on views inflated after the call.
                quranPagesActivity.setTheme(R.style.AppTheme);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                // Closes the bookmark dialog without saving. It throws if the dialog was never
                // created, so this view must only be reachable once showBookmarkDialog has run.
                Dialog dialog = quranPagesActivity.dialog1;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog1");
                    throw null;
                }
            case 5:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                // The current bookmark state decides the action: a bookmarked page is removed, any
                // other page is added. Both paths end by dismissing the dialog and calling
                // onResume.
                Bookmark bookmark2 = new Bookmark();
                if (quranPagesActivity.isRowExist()) {
                    TextView textView = quranPagesActivity.surahNo;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("surahNo");
                        throw null;
                    }
                    // The surah number shown on screen is the key for deletion, so every bookmark
                    // for that surah is deleted, not just the one for this page.
                    String obj = textView.getText().toString();
                    Intrinsics.checkNotNullParameter(obj, "<set-?>");
                    bookmark2.surahNo = obj;
                    MyDatabase myDatabase = quranPagesActivity.db;
                    if (myDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    // When dao() returns null the delete is skipped, yet the icon, refresh and
                    // "removed" toast below still run.
                    BookmarkDao bookmarkDao = myDatabase.dao();
                    if (bookmarkDao != null) {
                        // The two arms assign the same object; the temporary only carries it on
                        // past the if.
                        bookmark = bookmark2;
                        ((BookmarkDaoImpl) bookmarkDao).deleteBySurahNo(bookmark2.surahNo);
                    } else {
                        bookmark = bookmark2;
                    }
                    ReaderBinding readerBinding2 = quranPagesActivity.binding;
                    if (readerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) readerBinding2.bookmarkIcon).setImageResource(R.drawable.ic_bookmark_off);
                    PageAdapter pageAdapter = quranPagesActivity.adapter;
                    if (pageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    pageAdapter.refresh();
                    Toast.makeText(quranPagesActivity.getApplicationContext(), "Bookmark Remove", 1).show();
                } else {
                    bookmark = bookmark2;
                    SharedPreferences sharedPreferences = quranPagesActivity.editor;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    Bookmark bookmark3 = bookmark;
                    // The page number comes from the saved "page" preference, not from the pager.
                    // If the key was never written, the bookmark points at page 0.
                    bookmark3.page = sharedPreferences.getInt("page", 0);
                    TextView textView2 = quranPagesActivity.surahNo;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("surahNo");
                        throw null;
                    }
                    String obj2 = textView2.getText().toString();
                    Intrinsics.checkNotNullParameter(obj2, "<set-?>");
                    // The surah number and name are copied from the labels on screen, so they
                    // match whatever those views show at the time of the click.
                    bookmark3.surahNo = obj2;
                    TextView textView3 = quranPagesActivity.surah;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("surah");
                        throw null;
                    }
                    String obj3 = textView3.getText().toString();
                    Intrinsics.checkNotNullParameter(obj3, "<set-?>");
                    bookmark3.surahName = obj3;
                    // This path uses the activity's dao field, while removal uses db.dao(). If the
                    // field is null, nothing is stored, but the icon and the "added" toast still
                    // appear.
                    BookmarkDao bookmarkDao = quranPagesActivity.dao;
                    if (bookmarkDao != null) {
                        BookmarkDaoImpl bookmarkDaoImpl = (BookmarkDaoImpl) bookmarkDao;
                        RoomDatabase roomDatabase = (MyDatabase_Impl) bookmarkDaoImpl.database;
                        // Room rejects this blocking write from inside a suspending transaction.
                        // The insert runs in its own transaction that is ended in finally, so a
                        // failed insert rolls back and leaves the transaction closed.
                        roomDatabase.assertNotSuspendingTransaction();
                        roomDatabase.beginTransaction();
                        try {
                            ((BookmarkInsertAdapter) bookmarkDaoImpl.insertAdapter).insert(bookmark3);
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    }
                    ReaderBinding readerBinding3 = quranPagesActivity.binding;
                    if (readerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) readerBinding3.bookmarkIcon).setImageResource(R.drawable.ic_bookmark_on);
                    PageAdapter pageAdapter2 = quranPagesActivity.adapter;
                    if (pageAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    pageAdapter2.refresh();
                    Toast.makeText(quranPagesActivity.getApplicationContext(), "Bookmark Added", 1).show();
                }
                Dialog dialog2 = quranPagesActivity.dialog1;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog1");
                    throw null;
                }
                dialog2.dismiss();
                // onResume is called directly here so the activity re-reads its state after the
                // dialog closes; the system is not involved in this call.
                quranPagesActivity.onResume();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                // flagShown is a static field, so the night-mode state is shared by all instances
                // and survives recreation of the activity while the process lives. Every click
                // flips it.
                if (!QuranPagesActivity.flagShown) {
                    ImageView imageView3 = quranPagesActivity.nightMode;
                    if (imageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nightMode");
                        throw null;
                    }
                    imageView3.setImageResource(R.drawable.ic_night_on);
                    QuranPagesActivity.flagShown = true;
                    // Night mode stores 14 under both the text and overlay keys; leaving it stores
                    // 0 under both, the same reset that case 9 performs.
                    PreferenceUtils.saveColor(14, quranPagesActivity, "handsome.text.color.");
                    PreferenceUtils.saveColor(14, quranPagesActivity, "handsome.overlay.color.");
                    // Saved colors are applied through onResume before the adapter redraws its
                    // pages. Each branch refreshes twice in a row.
                    quranPagesActivity.onResume();
                    PageAdapter pageAdapter7 = quranPagesActivity.adapter;
                    if (pageAdapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    pageAdapter7.refresh();
                    PageAdapter pageAdapter8 = quranPagesActivity.adapter;
                    if (pageAdapter8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    pageAdapter8.refresh();
                } else {
                    ImageView imageView = quranPagesActivity.nightMode;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nightMode");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.ic_night_off);
                    QuranPagesActivity.flagShown = false;
                    PreferenceUtils.saveColor(0, quranPagesActivity, "handsome.text.color.");
                    PreferenceUtils.saveColor(0, quranPagesActivity, "handsome.overlay.color.");
                    quranPagesActivity.onResume();
                    PageAdapter pageAdapter3 = quranPagesActivity.adapter;
                    if (pageAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    pageAdapter3.refresh();
                    PageAdapter pageAdapter4 = quranPagesActivity.adapter;
                    if (pageAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    pageAdapter4.refresh();
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                // Builds the color picker dialog and binds every swatch before showing it. Each
                // view is looked up again on each click; a wrong type comes back as null and
                // throws at the checkNotNull below.
                BaseDialog baseDialog = quranPagesActivity.dialog;
                if (baseDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                baseDialog.setCancelable(true);
                BaseDialog baseDialog2 = quranPagesActivity.dialog;
                if (baseDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                baseDialog2.setContentView(R.layout.dialog_colors);
                Dialog dialog3 = quranPagesActivity.dialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                Window window = dialog3.getWindow();
                if (window != null) {
                    // A transparent window background, so only the shape drawn by the layout
                    // shows, not the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                AppDialog appDialog = quranPagesActivity.dialog;
                if (appDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundText4 = appDialog.findViewById(R.id.balance);
                TextView textView4 = foundText4 instanceof TextView ? (TextView) foundText4 : null;
                AppDialog appDialog2 = quranPagesActivity.dialog;
                if (appDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundText5 = appDialog2.findViewById(R.id.close);
                TextView textView5 = foundText5 instanceof TextView ? (TextView) foundText5 : null;
                AppDialog appDialog3 = quranPagesActivity.dialog;
                if (appDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage4 = appDialog3.findViewById(R.id.color1);
                ImageView imageView4 = foundImage4 instanceof ImageView ? (ImageView) foundImage4 : null;
                AppDialog appDialog4 = quranPagesActivity.dialog;
                if (appDialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage5 = appDialog4.findViewById(R.id.color2);
                ImageView imageView5 = foundImage5 instanceof ImageView ? (ImageView) foundImage5 : null;
                AppDialog appDialog5 = quranPagesActivity.dialog;
                if (appDialog5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage6 = appDialog5.findViewById(R.id.color3);
                ImageView imageView6 = foundImage6 instanceof ImageView ? (ImageView) foundImage6 : null;
                AppDialog appDialog6 = quranPagesActivity.dialog;
                if (appDialog6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage7 = appDialog6.findViewById(R.id.color4);
                ImageView imageView7 = foundImage7 instanceof ImageView ? (ImageView) foundImage7 : null;
                AppDialog appDialog7 = quranPagesActivity.dialog;
                if (appDialog7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage8 = appDialog7.findViewById(R.id.color5);
                ImageView imageView8 = foundImage8 instanceof ImageView ? (ImageView) foundImage8 : null;
                AppDialog appDialog8 = quranPagesActivity.dialog;
                if (appDialog8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage9 = appDialog8.findViewById(R.id.color6);
                ImageView imageView9 = foundImage9 instanceof ImageView ? (ImageView) foundImage9 : null;
                AppDialog appDialog9 = quranPagesActivity.dialog;
                if (appDialog9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage10 = appDialog9.findViewById(R.id.color7);
                ImageView imageView10 = foundImage10 instanceof ImageView ? (ImageView) foundImage10 : null;
                AppDialog appDialog10 = quranPagesActivity.dialog;
                if (appDialog10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage11 = appDialog10.findViewById(R.id.color8);
                ImageView imageView11 = foundImage11 instanceof ImageView ? (ImageView) foundImage11 : null;
                AppDialog appDialog11 = quranPagesActivity.dialog;
                if (appDialog11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage12 = appDialog11.findViewById(R.id.color9);
                ImageView imageView12 = foundImage12 instanceof ImageView ? (ImageView) foundImage12 : null;
                AppDialog appDialog12 = quranPagesActivity.dialog;
                if (appDialog12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage13 = appDialog12.findViewById(R.id.color10);
                ImageView imageView13 = foundImage13 instanceof ImageView ? (ImageView) foundImage13 : null;
                AppDialog appDialog13 = quranPagesActivity.dialog;
                if (appDialog13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage14 = appDialog13.findViewById(R.id.color11);
                ImageView imageView14 = foundImage14 instanceof ImageView ? (ImageView) foundImage14 : null;
                AppDialog appDialog14 = quranPagesActivity.dialog;
                if (appDialog14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage15 = appDialog14.findViewById(R.id.color12);
                ImageView imageView15 = foundImage15 instanceof ImageView ? (ImageView) foundImage15 : null;
                AppDialog appDialog15 = quranPagesActivity.dialog;
                if (appDialog15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage16 = appDialog15.findViewById(R.id.color13);
                ImageView imageView16 = foundImage16 instanceof ImageView ? (ImageView) foundImage16 : null;
                AppDialog appDialog16 = quranPagesActivity.dialog;
                if (appDialog16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage17 = appDialog16.findViewById(R.id.color14);
                ImageView imageView17 = foundImage17 instanceof ImageView ? (ImageView) foundImage17 : null;
                AppDialog appDialog17 = quranPagesActivity.dialog;
                if (appDialog17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage18 = appDialog17.findViewById(R.id.color15);
                ImageView imageView18 = foundImage18 instanceof ImageView ? (ImageView) foundImage18 : null;
                AppDialog appDialog18 = quranPagesActivity.dialog;
                if (appDialog18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage19 = appDialog18.findViewById(R.id.color16);
                ImageView imageView19 = foundImage19 instanceof ImageView ? (ImageView) foundImage19 : null;
                AppDialog appDialog19 = quranPagesActivity.dialog;
                if (appDialog19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage20 = appDialog19.findViewById(R.id.color17);
                ImageView imageView20 = foundImage20 instanceof ImageView ? (ImageView) foundImage20 : null;
                AppDialog appDialog20 = quranPagesActivity.dialog;
                if (appDialog20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage21 = appDialog20.findViewById(R.id.color18);
                ImageView imageView21 = foundImage21 instanceof ImageView ? (ImageView) foundImage21 : null;
                AppDialog appDialog21 = quranPagesActivity.dialog;
                if (appDialog21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage22 = appDialog21.findViewById(R.id.color19);
                ImageView imageView22 = foundImage22 instanceof ImageView ? (ImageView) foundImage22 : null;
                AppDialog appDialog22 = quranPagesActivity.dialog;
                if (appDialog22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage23 = appDialog22.findViewById(R.id.color20);
                ImageView imageView23 = foundImage23 instanceof ImageView ? (ImageView) foundImage23 : null;
                AppDialog appDialog23 = quranPagesActivity.dialog;
                if (appDialog23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage24 = appDialog23.findViewById(R.id.color21);
                ImageView imageView24 = foundImage24 instanceof ImageView ? (ImageView) foundImage24 : null;
                AppDialog appDialog24 = quranPagesActivity.dialog;
                if (appDialog24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage25 = appDialog24.findViewById(R.id.color22);
                ImageView imageView25 = foundImage25 instanceof ImageView ? (ImageView) foundImage25 : null;
                AppDialog appDialog25 = quranPagesActivity.dialog;
                if (appDialog25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage26 = appDialog25.findViewById(R.id.color23);
                ImageView imageView26 = foundImage26 instanceof ImageView ? (ImageView) foundImage26 : null;
                AppDialog appDialog26 = quranPagesActivity.dialog;
                if (appDialog26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage27 = appDialog26.findViewById(R.id.color24);
                ImageView imageView27 = foundImage27 instanceof ImageView ? (ImageView) foundImage27 : null;
                AppDialog appDialog27 = quranPagesActivity.dialog;
                if (appDialog27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage28 = appDialog27.findViewById(R.id.color25);
                ImageView imageView28 = foundImage28 instanceof ImageView ? (ImageView) foundImage28 : null;
                AppDialog appDialog28 = quranPagesActivity.dialog;
                if (appDialog28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage29 = appDialog28.findViewById(R.id.color26);
                ImageView imageView29 = foundImage29 instanceof ImageView ? (ImageView) foundImage29 : null;
                AppDialog appDialog29 = quranPagesActivity.dialog;
                if (appDialog29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage30 = appDialog29.findViewById(R.id.color27);
                ImageView imageView30 = foundImage30 instanceof ImageView ? (ImageView) foundImage30 : null;
                AppDialog appDialog30 = quranPagesActivity.dialog;
                if (appDialog30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage31 = appDialog30.findViewById(R.id.color28);
                ImageView imageView31 = foundImage31 instanceof ImageView ? (ImageView) foundImage31 : null;
                AppDialog appDialog31 = quranPagesActivity.dialog;
                if (appDialog31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage32 = appDialog31.findViewById(R.id.color29);
                ImageView imageView32 = foundImage32 instanceof ImageView ? (ImageView) foundImage32 : null;
                AppDialog appDialog32 = quranPagesActivity.dialog;
                if (appDialog32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage33 = appDialog32.findViewById(R.id.color30);
                ImageView imageView33 = foundImage33 instanceof ImageView ? (ImageView) foundImage33 : null;
                AppDialog appDialog33 = quranPagesActivity.dialog;
                if (appDialog33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                View foundImage34 = appDialog33.findViewById(R.id.color31);
                ImageView imageView34 = foundImage34 instanceof ImageView ? (ImageView) foundImage34 : null;
                Intrinsics.checkNotNull(textView4);
                // The balance view reuses case 9 of this class, which resets both colors, while
                // close uses id 9 of QuranPagesClickListener; the two listener classes number
                // their ids independently.
                textView4.setOnClickListener(new PageActionListener(quranPagesActivity, 9));
                Intrinsics.checkNotNull(textView5);
                textView5.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 9));
                Intrinsics.checkNotNull(imageView4);
                imageView4.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 21));
                Intrinsics.checkNotNull(imageView5);
                imageView5.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 26));
                Intrinsics.checkNotNull(imageView6);
                imageView6.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 27));
                Intrinsics.checkNotNull(imageView7);
                imageView7.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 28));
                Intrinsics.checkNotNull(imageView8);
                imageView8.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 29));
                Intrinsics.checkNotNull(imageView9);
                // Swatches 6 to 10 go to this class with ids 0, 1, 2, 10 and 11. Id 11 has no case
                // of its own and reaches the default branch (index 9).
                imageView9.setOnClickListener(new PageActionListener(quranPagesActivity, 0));
                Intrinsics.checkNotNull(imageView10);
                imageView10.setOnClickListener(new PageActionListener(quranPagesActivity, 1));
                Intrinsics.checkNotNull(imageView11);
                imageView11.setOnClickListener(new PageActionListener(quranPagesActivity, 2));
                Intrinsics.checkNotNull(imageView12);
                imageView12.setOnClickListener(new PageActionListener(quranPagesActivity, 10));
                Intrinsics.checkNotNull(imageView13);
                imageView13.setOnClickListener(new PageActionListener(quranPagesActivity, 11));
                Intrinsics.checkNotNull(imageView14);
                // The remaining swatches use QuranPagesClickListener ids 1 to 29, except 9, 11 and
                // 22. Check that class before reordering or adding entries.
                imageView14.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 1));
                Intrinsics.checkNotNull(imageView15);
                imageView15.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 2));
                Intrinsics.checkNotNull(imageView16);
                imageView16.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 3));
                Intrinsics.checkNotNull(imageView17);
                imageView17.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 4));
                Intrinsics.checkNotNull(imageView18);
                imageView18.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 5));
                Intrinsics.checkNotNull(imageView19);
                imageView19.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 6));
                Intrinsics.checkNotNull(imageView20);
                imageView20.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 7));
                Intrinsics.checkNotNull(imageView21);
                imageView21.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 8));
                Intrinsics.checkNotNull(imageView22);
                imageView22.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 10));
                Intrinsics.checkNotNull(imageView23);
                imageView23.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 12));
                Intrinsics.checkNotNull(imageView24);
                imageView24.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 13));
                Intrinsics.checkNotNull(imageView25);
                imageView25.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 14));
                Intrinsics.checkNotNull(imageView26);
                imageView26.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 15));
                Intrinsics.checkNotNull(imageView27);
                imageView27.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 16));
                Intrinsics.checkNotNull(imageView28);
                imageView28.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 17));
                Intrinsics.checkNotNull(imageView29);
                imageView29.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 18));
                Intrinsics.checkNotNull(imageView30);
                imageView30.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 19));
                Intrinsics.checkNotNull(imageView31);
                imageView31.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 20));
                Intrinsics.checkNotNull(imageView32);
                imageView32.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 23));
                Intrinsics.checkNotNull(imageView33);
                imageView33.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 24));
                Intrinsics.checkNotNull(imageView34);
                imageView34.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 25));
                Dialog dialog4 = quranPagesActivity.dialog;
                if (dialog4 != null) {
                    // Shown only after every listener is in place, so no swatch is visible without
                    // a handler.
                    dialog4.show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            case 8:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                quranPagesActivity.showBookmarkDialog();
                break;
            case 9:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                // Resets both saved colors to 0, reapplies them through onResume and refresh, and
                // then cancels the picker. Cancel also runs any cancel listener on the dialog,
                // which a plain dismiss would skip.
                PreferenceUtils.saveColor(0, quranPagesActivity, "handsome.text.color.");
                PreferenceUtils.saveColor(0, quranPagesActivity, "handsome.overlay.color.");
                quranPagesActivity.onResume();
                PageAdapter pageAdapter9 = quranPagesActivity.adapter;
                if (pageAdapter9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                pageAdapter9.refresh();
                BaseDialog baseDialog3 = quranPagesActivity.dialog;
                if (baseDialog3 != null) {
                    baseDialog3.cancel();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            case 10:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(8, "handsome.text.color.");
                break;
            default:
                Intrinsics.checkNotNullParameter(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(9, "handsome.text.color.");
                break;
        }
    }
}
