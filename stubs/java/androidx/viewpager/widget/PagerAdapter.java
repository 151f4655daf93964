// Stand-in for AndroidX ViewPager's PagerAdapter (outside code not served here): makes the pages the pager shows.
package androidx.viewpager.widget;

import android.view.View;

/**
 * notifyDataSetChanged tells only the one attached pager, unlike AndroidX, which also notifies
 * registered DataSetObservers.
 */
public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;
    private ViewPager viewPager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void notifyDataSetChanged() {
        if (viewPager != null) {
            viewPager.dataSetChanged();
        }
    }
}
