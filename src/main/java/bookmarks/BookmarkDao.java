/*
 * Bookmark queries: test whether one page is bookmarked, or delete by a surah number string.
 */
package bookmarks;

public interface BookmarkDao {
    boolean isPageBookmarked(int page);

    void delete(String surahNumber);

    void deleteBySurahNo(String surahNumber);
}
