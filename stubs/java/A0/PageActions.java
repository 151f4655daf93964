// Stand-in for AndroidX ViewPager's OnPageChangeListener (outside code not served here): told when a page is turned and when one is selected.
package A0;

public interface PageActions {
    void vibrateIfEnabled();

    void showPage(int position);
}
