package bookmarks;

/* One saved page: a row of table Bookmark. */
public final class Bookmark {
    public int id;
    public int pageNumber;
    /**
     * Surah number and name default to empty strings rather than null.
     */
    public String surahNo = "";
    public String surahName = "";
    public int page;
}
