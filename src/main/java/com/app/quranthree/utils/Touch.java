/*
 * An image view drawn through its own Matrix. onMeasure scales the drawable to fit the view and
 * centres it, while onTouchEvent passes every event to a ScaleGestureDetector before moving the
 * matrix on one-finger drags. fixTranslation pulls the page back inside its allowed range after
 * each change. Dragging and clamping both work on the fitted size times currentScale.
 */
package com.app.quranthree.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.ZoomGestureListener;

/* A page image that fits its view and can be pinch-zoomed (through ZoomGestureListener) and dragged. */
public class Touch extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    // 0 none, 1 drag, 2 zoom
    public int mode;
    public float minScale = 1f;
    public float maxScale = 3.5f;
    public float currentScale = 1f;
    public float viewWidth;
    public float viewHeight;
    /**
     * The drawable's size after the fit in onMeasure, at currentScale 1; it stays 0 until a
     * drawable with a real size is measured.
     */
    public float originalWidth;
    public float originalHeight;
    private final float[] values = new float[9];
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private int oldMeasuredWidth;
    private int oldMeasuredHeight;

    public Touch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomGestureListener(this));
        setImageMatrix(matrix);
        // The MATRIX scale type makes the view draw using the image matrix rather than its own
        // fitting.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, including those the switch below ignores.
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // While zoomed in, drags move the page instead of turning it.
                getParent().requestDisallowInterceptTouchEvent(currentScale > minScale);
                last.set(x, y);
                mode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only mode 1 drags; lifting any pointer sets mode 0, so the drag stops until the
                // next ACTION_DOWN.
                if (mode == 1) {
                    matrix.postTranslate(dragDelta(x - last.x, viewWidth, originalWidth * currentScale),
                            dragDelta(y - last.y, viewHeight, originalHeight * currentScale));
                    fixTranslation();
                    last.set(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                break;
        }
        setImageMatrix(matrix);
        invalidate();
        // Returning true for every event lets this view keep receiving the rest of the gesture.
        return true;
    }

    /**
     * Reads the current translation and shifts each axis back into its allowed range; it runs
     * after every drag step and at the end of each refit.
     */
    public void fixTranslation() {
        matrix.getValues(values);
        float fixX = fixDelta(values[Matrix.MTRANS_X], viewWidth, originalWidth * currentScale);
        float fixY = fixDelta(values[Matrix.MTRANS_Y], viewHeight, originalHeight * currentScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    /**
     * Returns the shift needed to bring a translation into range. Content of 750 in a view of 1000
     * may sit from 0 to 250, and content of 1500 may sit from -500 to 0. A translation of 125 with
     * content 1500 lies above 0, so the result is -125.
     */
    private static float fixDelta(float trans, float viewSize, float contentSize) {
        float min = contentSize <= viewSize ? 0 : viewSize - contentSize;
        float max = contentSize <= viewSize ? viewSize - contentSize : 0;
        if (trans < min) {
            return min - trans;
        }
        return trans > max ? max - trans : 0;
    }

    /**
     * An axis whose content fits inside the view does not move when dragged.
     */
    private static float dragDelta(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Skips both the refit and the clamp when the size is unchanged or zero.
        if ((oldMeasuredWidth == viewWidth && oldMeasuredHeight == viewHeight) || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        oldMeasuredWidth = (int) viewWidth;
        oldMeasuredHeight = (int) viewHeight;
        Drawable drawable = getDrawable();
        // Refits only while currentScale is 1 and the drawable has a size. For example, a
        // 1000x1500 drawable in a 500x1000 view gets scale min(0.5, 0.667) = 0.5, a 500x750 fit,
        // and is moved down by 125 to centre it.
        if (currentScale == 1f && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Fit the whole page into the view and centre it.
            float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
            matrix.setScale(scale, scale);
            originalWidth = scale * drawable.getIntrinsicWidth();
            originalHeight = scale * drawable.getIntrinsicHeight();
            matrix.postTranslate((viewWidth - originalWidth) / 2, (viewHeight - originalHeight) / 2);
        }
        fixTranslation();
        setImageMatrix(matrix);
    }
}
