// Stand-in for AndroidX RecyclerView, with its ViewHolder (outside code not served here): its item animator and recycler; postAnimationRunner() runs the pending animations on the next frame.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public final DefaultItemAnimator mItemAnimator = new DefaultItemAnimator();
    public final Recycler mRecycler = new Recycler();
    private boolean animationsPosted;
    private final Runnable animationRunner = () -> {
        animationsPosted = false;
        mItemAnimator.runPendingAnimations();
    };

    public RecyclerView(Context context) {
        super(context);
    }

    /** Adds the holder's view as a child while it animates, unless it is one already. */
    public void addAnimatingView(ViewHolder holder) {
        if (holder.itemView.getParent() != this) {
            addView(holder.itemView);
        }
    }

    public void postAnimationRunner() {
        if (!animationsPosted) {
            animationsPosted = true;
            postOnAnimation(animationRunner);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public static final class Recycler {
        /** Takes the holder out of the scrap, which nothing fills here. */
        public void unscrapView(ViewHolder holder) {
        }
    }

    /** Its view; nothing here removes a holder or tracks recycling. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final void setRecyclable(boolean recyclable) {
        }

        /**
         * Always false in this stub; RecyclerView reports whether the holder's item was removed.
         */
        public final boolean isRemoved() {
            return false;
        }
    }
}
