/*
 * Pinch-zoom handler for a Touch view state. When a gesture starts it marks the view as zooming.
 * On each scale step it clamps the cumulative scale between the minimum and maximum, applies the
 * matching factor to the view's matrix, and then calls fixTranslation.
 */
package app.ui;

import android.view.ScaleGestureDetector;

import com.app.quranthree.utils.Touch;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final Touch touch;

    public ZoomGestureListener(Touch touch) {
        this.touch = touch;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float previousScale = touch.currentScale;
        float newScale = previousScale * scaleFactor;
        touch.currentScale = newScale;
        float maxScale = touch.maxScale;
        // When the scale is clamped, the factor is recomputed so the matrix lands exactly on the
        // limit: at scale 2 with factor 1.5 and max 2.5, the new scale 3 becomes 2.5 and the
        // factor becomes 1.25.
        if (newScale > maxScale) {
            touch.currentScale = maxScale;
            scaleFactor = maxScale / previousScale;
        } else {
            float minScale = touch.minScale;
            if (newScale < minScale) {
                touch.currentScale = minScale;
                scaleFactor = minScale / previousScale;
            }
        }
        // If the zoomed content does not exceed the view in width or in height, scaling pivots on
        // the view centre; only when it is larger in both does it follow the gesture's focus
        // point.
        if (touch.originalWidth * touch.currentScale <= touch.viewWidth || touch.originalHeight * touch.currentScale <= touch.viewHeight) {
            touch.matrix.postScale(scaleFactor, scaleFactor, touch.viewWidth / 2, touch.viewHeight / 2);
        } else {
            touch.matrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        }
        touch.fixTranslation();
        // Returning true tells the detector this step was consumed, so the next factor is relative
        // to this one.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Switches the view into pinch-zoom mode.
        this.touch.mode = 2;
        return true;
    }
}
