/*
 * Shows the saved bookmarks in a list and opens the page reader for the one tapped. onCreate
 * inflates the layout, checks that each required view exists (or throws naming the first missing
 * one), stores eight of them in the binding, opens the database and wires the bookmark and back
 * buttons. Each onResume re-reads the Bookmark table into the bookmarks list, rebuilds the adapter
 * over that list and switches between the empty-state title and icon and the list. When there are
 * bookmarks it also either loads a new banner or hides the ad card. onItemClick looks up the same
 * list by position, so the list and the adapter must stay in step.
 */
package com.app.quranthree.ui.activities.bookmark;

import kotlin.jvm.internal.Intrinsics;

import databinding.ReaderBinding;

import core.AppSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.app.quranthree.ui.activities.bookmark.db.MyDatabase;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import adapters.BookmarkAdapter;

import java.util.ArrayList;

import dao.BookmarkDaoImpl;

import listeners.BookmarkClickListener;

import bookmarks.Bookmark;
import bookmarks.BookmarkDao;
import bookmarks.DatabaseCompanion;

import androidx.room.util.CursorUtil;

import ads.AppStoreHelper;

import androidx.viewbinding.ViewBindings;
import com.app.quranthree.R;

/**
 * Registered as the list's item click listener in setupList, so row taps arrive in onItemClick.
 */
public final class BookmarkActivity extends AppCompatActivity implements ListView.OnItemClickListener {

    public static final int START_INDEX;
    /**
     * Replaced by a new adapter on every setupList call.
     */
    public BookmarkAdapter adapter;
    /**
     * Null until onCreate has checked all views; every later access tests it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still unset.
     */
    public ReaderBinding binding;
    /**
     * Set in onCreate; onResume reads bookmarks through it and treats a null database as having no
     * list at all.
     */
    public MyDatabase database;
    /**
     * Replaced in onResume by the rows just read, and handed to the adapter, so list positions are
     * also indexes into it.
     */
    public ArrayList bookmarks = new ArrayList<>();

    public BookmarkActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_bookmark, null, false);
        // Each lookup records its id first, so a missing view is reported by name.
        int missingId = R.id.ad_card;
        MaterialCardView card = ViewBindings.findChildViewById(root, R.id.ad_card);
        if (card != null) {
            missingId = R.id.back;
            ImageView buttonBookmark = ViewBindings.findChildViewById(root, R.id.back);
            if (buttonBookmark != null) {
                missingId = R.id.back_layout;
                LinearLayout buttonBack = ViewBindings.findChildViewById(root, R.id.back_layout);
                if (buttonBack != null) {
                    missingId = R.id.list_layout;
                    // This view and the title checked below are required to exist but are not kept
                    // in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.list_layout) != null) {
                        missingId = R.id.bookmark_list;
                        ListView list = ViewBindings.findChildViewById(root, R.id.bookmark_list);
                        if (list != null) {
                            missingId = R.id.ads_views;
                            FrameLayout adsViews = ViewBindings.findChildViewById(root, R.id.ads_views);
                            if (adsViews != null) {
                                missingId = R.id.empty_icon;
                                AppCompatImageView iconImageView = ViewBindings.findChildViewById(root, R.id.empty_icon);
                                if (iconImageView != null) {
                                    missingId = R.id.empty_text;
                                    TextView titleTextView = ViewBindings.findChildViewById(root, R.id.empty_text);
                                    if (titleTextView != null) {
                                        missingId = R.id.title;
                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.title) != null) {
                                            // The layout's root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            this.binding = new ReaderBinding(rootLayout, card, buttonBookmark, buttonBack, list, adsViews, iconImageView, titleTextView);
                                            setContentView(rootLayout);
                                            // Reading Companion makes sure MyDatabase's static
                                            // block has run and created the companion before
                                            // getInstance is used.
                                            MyDatabase.Companion.getClass();
                                            MyDatabase db = DatabaseCompanion.getInstance(this);
                                            this.database = db;
                                            Intrinsics.checkNotNull(db);
                                            // The returned DAO is dropped here; in MyDatabase_Impl
                                            // this call builds and caches the DAO, and onResume
                                            // fetches it again.
                                            db.dao();
                                            ReaderBinding bookmarkBinding = this.binding;
                                            if (bookmarkBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Both buttons share BookmarkClickListener and differ
                                            // only in the integer passed: 0 here for the bookmark
                                            // button, 1 below for the back button.
                                            BookmarkClickListener bookmarkListener = new BookmarkClickListener(this, 0);
                                            bookmarkBinding.buttonBookmark.setOnClickListener(bookmarkListener);
                                            ReaderBinding backBinding = this.binding;
                                            if (backBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            BookmarkClickListener backListener = new BookmarkClickListener(this, 1);
                                            backBinding.buttonBack.setOnClickListener(backListener);
                                            // Returning here skips the failure path, which is
                                            // reached only when some lookup returned null.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that failed; for example, if empty_text
        // is absent, missingId was just set to R.id.empty_text and the message gives that
        // resource's name.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        // Throws if the tapped row view is null.
        Intrinsics.checkNotNullParameter(v, "v");
        Intent goToIntent = new Intent(this, QuranPagesActivity.class);
        // Relies on the adapter showing bookmarks in list order, so the tapped row maps to the
        // same Bookmark.
        Bookmark bookmark = (Bookmark)this.bookmarks.get(position);
        // The reader gets the bookmark's page field, not pageNumber; a null entry sends a null
        // extra.
        goToIntent.putExtra("callpage2", bookmark == null ? null : bookmark.page);
        // The receiving activity can read 1004 under "calling-activity" to see where the call came
        // from.
        goToIntent.putExtra("calling-activity", 1004);
        this.startActivity(goToIntent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Empties the old list, which the previous adapter still holds, before it is replaced
        // below.
        this.bookmarks.clear();
        MyDatabase db = this.database;
        BookmarkDao dao;
        ArrayList allBookmarks;
        // With no database or no DAO, allBookmarks stays null and the null check further down
        // throws.
        if (db != null && (dao = db.dao()) != null) {
            BookmarkDaoImpl daoImpl = (BookmarkDaoImpl) dao;
            // The query has no bind arguments, so its argument count is 0.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Bookmark", 0);
            RoomDatabase roomDatabase = daoImpl.database;
            // The query runs synchronously on the thread calling onResume.
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = roomDatabase.query(query, null);
            try {
                // Each column lookup throws if the table lacks that column, and the finally block
                // still closes the cursor and releases the query.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int pageNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PageNumber");
                int surahNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SurahNumber");
                int surahNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SurahName");
                int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Page");
                // The row count is used as the initial capacity.
                allBookmarks = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Bookmark bookmark = new Bookmark();
                    bookmark.id = cursor.getInt(idIndex);
                    bookmark.pageNumber = cursor.getInt(pageNumberIndex);
                    String surahNumber;
                    // A NULL column becomes a null string, which the Kotlin setter check below
                    // rejects with an exception, so one NULL SurahNumber or SurahName row makes
                    // onResume throw.
                    if (cursor.isNull(surahNumberIndex)) {
                        surahNumber = null;
                    } else {
                        surahNumber = cursor.getString(surahNumberIndex);
                    }
                    Intrinsics.checkNotNullParameter(surahNumber, "<set-?>");
                    bookmark.surahNo = surahNumber;
                    String surahName;
                    if (cursor.isNull(surahNameIndex)) {
                        surahName = null;
                    } else {
                        surahName = cursor.getString(surahNameIndex);
                    }
                    Intrinsics.checkNotNullParameter(surahName, "<set-?>");
                    bookmark.surahName = surahName;
                    // Page is a separate column from PageNumber; this value is what onItemClick
                    // sends to the reader.
                    bookmark.page = cursor.getInt(pageIndex);
                    allBookmarks.add(bookmark);
                }
            } finally {
                cursor.close();
                query.release();
            }
        } else {
            allBookmarks = null;
        }
        // Throws when the database or DAO was unavailable, as noted above.
        Intrinsics.checkNotNull(allBookmarks);
        this.bookmarks = allBookmarks;
        // The list is rebuilt before any visibility change, so the rows shown always match
        // bookmarks.
        this.setupList();
        // Bookmarks present: hide the empty-state title and icon, then decide about the banner.
        if (!allBookmarks.isEmpty()) {
            ReaderBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.titleTextView.setVisibility(View.GONE);
            ReaderBinding iconBinding = this.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconBinding.iconImageView.setVisibility(View.GONE);
            // Premium users, and users for whom AppStoreHelper says ads may not be shown, fall
            // through to hiding the ad card.
            if (!AppSettings.isPremium) {
                if (AppStoreHelper.canShowAds(this)) {
                    Log.e("TAG", "onResume: 2");
                    ReaderBinding adsBinding = this.binding;
                    if (adsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup adsViews = adsBinding.adsViews;
                    // A new AdView is created on every resume that gets this far.
                    BaseAdView adView = new AdView(this);
                    adView.setAdSize(AdSize.DEFAULT);
                    adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
                    // The banner of an earlier resume gives way to this one.
                    adsViews.removeAllViews();
                    adsViews.addView(adView);
                    Bundle bundle = new Bundle();
                    // Passed as a network extra, this asks the ad library for a collapsible banner
                    // anchored at the bottom.
                    bundle.putString("collapsible", "bottom");
                    AdRequest.Builder builder = new AdRequest.Builder(7);
                    builder.addNetworkExtras(bundle);
                    adView.loadAd(new AdRequest(builder));
                    // Returning here leaves the ad card visible so the banner can show.
                    return;
                }
            }

            // Reached when bookmarks exist but no banner is loaded.
            Log.e("TAG", "onResume: 3");
            ReaderBinding cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardBinding.card.setVisibility(View.GONE);
        } else {
            // With no bookmarks the empty-state title and icon are shown; the ad card is left as
            // it was.
            ReaderBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.titleTextView.setVisibility(View.VISIBLE);
            ReaderBinding iconBinding = this.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconBinding.iconImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new BookmarkAdapter over the current bookmarks list, gives it this activity,
     * attaches it to the list view and registers this activity for row taps. It must run after
     * onCreate has set the binding, otherwise it throws.
     */
    public final void setupList() {
        ArrayList list = this.bookmarks;
        Intrinsics.checkNotNullParameter(list, "values");
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(this, R.layout.spec_list_row, list);
        bookmarkAdapter.activity = this;
        bookmarkAdapter.bookmarks = list;
        this.adapter = bookmarkAdapter;
        ReaderBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding.list.setAdapter(bookmarkAdapter);
        ReaderBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        clickBinding.list.setOnItemClickListener(this);
    }

    static {
        START_INDEX = 0;
    }
}
