// Stand-in for AndroidX RecyclerView's DefaultItemAnimator (outside code not served here): pending moves, additions and removals, run together.
package recycler;

import android.view.View;

import java.util.ArrayList;

public class DefaultAnimator {
    public final ArrayList<ItemHolder> pendingMoves = new ArrayList<>();
    public final ArrayList<ItemHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<ItemHolder> pendingRemovals = new ArrayList<>();

    /** Offsets the view back to its old place and queues the move; false when it did not move. */
    public boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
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
        pendingMoves.add(holder);
        return true;
    }

    /** Ends the holder's running or pending animation at its end state. */
    public void resetAnimation(ItemHolder holder) {
        View view = holder.itemView;
        view.animate().cancel();
        if (pendingMoves.remove(holder)) {
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
        }
        if (pendingAdditions.remove(holder)) {
            view.setAlpha(1.0F);
        }
        pendingRemovals.remove(holder);
    }

    public void runPendingAnimations() {
        for (ItemHolder holder : pendingRemovals) {
            holder.itemView.animate().alpha(0.0F);
        }
        for (ItemHolder holder : pendingMoves) {
            holder.itemView.animate().translationX(0.0F).translationY(0.0F);
        }
        for (ItemHolder holder : pendingAdditions) {
            holder.itemView.animate().alpha(1.0F);
        }
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }
}
