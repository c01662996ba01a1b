/*
 * Shows one drawable through an image matrix built from two parts: baseMatrix fits the drawable
 * centred in the padded view, and suppMatrix holds the user's zoom and pan on top of it. Pinch,
 * drag and double-tap gestures all change suppMatrix and then call applyMatrix. applyMatrix
 * combines the two into drawMatrix, pushes the image back inside the view and installs the result.
 * getScale reads suppMatrix alone, so 1 means the fitted size. A new drawable or a size change
 * resets both matrices, which drops any zoom.
 */
package com.briterel.logistics.cusView.showPicture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 可缩放的ImageView：双指缩放（1到3倍），双击在1倍与2倍之间切换，放大后可拖动。
 * 未放大或拖到边缘时把横向滑动交还给外层ViewPager
 */
public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan relative to the fitted image; identity means the image is shown as fitted.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused product of baseMatrix followed by suppMatrix, handed to setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for reading suppMatrix in getScale.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Skips the step when already at a limit and the pinch pushes further past it,
                // e.g. scale 3 with factor 1.1; pinching back the other way still works.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    // Clamps so the result stays within 1 to 3, e.g. at scale 2.8 a factor of 1.2
                    // becomes 3/2.8 ≈ 1.07.
                    factor = Math.max(MIN_SCALE / scale, Math.min(factor, MAX_SCALE / scale));
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While a pinch is in progress, movement is left to onScale instead of also
                // panning.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // The detector gives old position minus new, so negating moves the image with the
                // finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                boolean atEdge = applyMatrix();
                ViewParent parent = getParent();
                // Only a mostly horizontal drag at a left or right edge gives the gesture back to
                // the parent; vertical panning stays with the image.
                if (parent != null && atEdge && Math.abs(distanceX) > Math.abs(distanceY)) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x zooms to 2x; at or above 2x returns to 1x, e.g. 2.5 goes to 1.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                SDK16.postOnAnimation(PhotoView.this, new AnimatedZoom(getScale(), target, e.getX(), e.getY()));
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always MATRIX; the fit is computed in updateBaseMatrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set android:src before this class's fields exist.
        if (baseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // Keep the gesture while zoomed in; onScroll hands it back at the edges.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        // The scale detector sees each event first, so isInProgress is current when onScroll
        // checks it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always true so every later event of the gesture reaches both detectors.
        return true;
    }

    public float getScale() {
        suppMatrix.getValues(values);
        // Reads only the x scale; suppMatrix is only ever scaled by equal x and y factors, so it
        // stands for both.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the drawable centred inside the view.
     */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        // Both are reset, so a new drawable or size starts unzoomed.
        baseMatrix.reset();
        suppMatrix.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, no size yet or no intrinsic size, baseMatrix stays identity.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, vw, vh);
            // CENTER keeps the aspect ratio: a 2000x1000 image in a 1000x1000 view is scaled by
            // 0.5 and shifted down 250.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps the image inside the view (centred when smaller) and shows it. Returns true when the
     * image touches a left or right edge, so a further horizontal drag belongs to the pager.
     */
    private boolean applyMatrix() {
        boolean atEdge = true;
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            // Maps the drawable's bounds to where they currently land in the view.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0, dy = 0;
            // A dimension that fits is centred; a larger one moves only when a gap shows on one
            // side.
            if (rect.height() <= vh) {
                // e.g. image height 500 in a view height of 1000 with top at 100: dy = 250 - 100 =
                // 150.
                dy = (vh - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2 - rect.left;
            } else if (rect.left >= 0) {
                dx = -rect.left;
            } else if (rect.right <= vw) {
                dx = vw - rect.right;
            } else {
                // Only here, with the image wider than the view and overflowing both sides, is it
                // away from a horizontal edge.
                atEdge = false;
            }
            // The correction goes into suppMatrix, so the next gesture starts from the corrected
            // position.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
        return atEdge;
    }

    private class AnimatedZoom implements Runnable {
        private static final long DURATION = 200;
        private final long start = System.currentTimeMillis();
        private final float from, to, focusX, focusY;

        AnimatedZoom(float from, float to, float focusX, float focusY) {
            this.from = from;
            this.to = to;
            this.focusX = focusX;
            this.focusY = focusY;
        }

        @Override
        public void run() {
            // Linear progress from 0 to 1 over 200 ms.
            float t = Math.min(1f, (System.currentTimeMillis() - start) / (float) DURATION);
            float scale = from + (to - from) * t;
            // Scaling by wanted over current lands exactly on the interpolated scale, e.g. halfway
            // from 1 to 2 with current 1.2 applies 1.5/1.2 = 1.25.
            float factor = scale / getScale();
            suppMatrix.postScale(factor, factor, focusX, focusY);
            applyMatrix();
            // Reschedules itself until t reaches 1, so the last frame lands exactly on the target.
            if (t < 1f) {
                SDK16.postOnAnimation(PhotoView.this, this);
            }
        }
    }
}
