// Stand-in for AndroidX RecyclerView's DefaultItemAnimator (outside code not served here): pending moves, additions and removals, run together.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

public class DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> mPendingMoves = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();

    /** Offsets the view back to its old place and queues the move; false when it did not move. */
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        mPendingMoves.add(holder);
        return true;
    }

    /** Ends the holder's running or pending animation at its end state. */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.animate().cancel();
        if (mPendingMoves.remove(holder)) {
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
        }
        if (mPendingAdditions.remove(holder)) {
            view.setAlpha(1.0F);
        }
        mPendingRemovals.remove(holder);
    }

    /**
     * Starts all three lists at once; AndroidX delays moves and additions until removals finish,
     * and reports each end.
     */
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            holder.itemView.animate().alpha(0.0F);
        }
        for (RecyclerView.ViewHolder holder : mPendingMoves) {
            holder.itemView.animate().translationX(0.0F).translationY(0.0F);
        }
        for (RecyclerView.ViewHolder holder : mPendingAdditions) {
            holder.itemView.animate().alpha(1.0F);
        }
        mPendingRemovals.clear();
        mPendingMoves.clear();
        mPendingAdditions.clear();
    }
}
