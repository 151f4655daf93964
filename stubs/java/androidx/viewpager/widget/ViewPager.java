// Stand-in for AndroidX ViewPager (outside code not served here): shows the adapter's current page, moves between pages and tells its listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import transformer.PageTransform;

/**
 * Holds only the current page: populate() replaces it, and each layout stacks the children at the
 * padded origin, unlike AndroidX, which keeps neighbouring pages and lays them side by side.
 */
public class ViewPager extends ViewGroup {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector flingDetector;
    private PagerAdapter adapter;
    private PageTransform transformer;
    private Object currentObject;
    private int currentItem;
    private boolean firstLayout = true;

    /** Told when a page is turned and when one is selected. */
    public interface OnPageChangeListener {
        void vibrateIfEnabled();

        void showPage(int position);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setViewPager(null);
            removeCurrent();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.setViewPager(this);
            populate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        // The page jumps with no scroll, where AndroidX smooth-scrolls once laid out.
        currentItem = item;
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            if (!firstLayout) {
                listener.vibrateIfEnabled();
            }
            listener.showPage(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setPageTransformer(PageTransform transformer) {
        this.transformer = transformer;
    }

    public void dataSetChanged() {
        if (currentObject != null && adapter.getItemPosition(currentObject) == PagerAdapter.POSITION_NONE) {
            removeCurrent();
        }
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        if (currentObject == null) {
            populate();
        }
    }

    private void removeCurrent() {
        if (currentObject != null) {
            adapter.destroyItem(this, currentObject);
            currentObject = null;
        }
    }

    private void populate() {
        removeCurrent();
        if (adapter.getCount() > 0) {
            currentObject = adapter.instantiateItem(this, currentItem);
        }
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        flingDetector.onTouchEvent(event);
        // Never intercepts, so only a fling switches pages; AndroidX intercepts horizontal drags
        // and scrolls with the finger.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        firstLayout = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            if (transformer != null) {
                // Gets only 0 or 1; AndroidX passes each page's fractional offset from the scroll
                // position.
                transformer.transformPage(child, adapter != null && adapter.isViewFromObject(child, currentObject) ? 0f : 1f);
            }
        }
    }
}
