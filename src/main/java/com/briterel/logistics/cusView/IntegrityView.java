/*
 * Draws a circular progress ring: a full background circle, an arc showing progressCurrent out of
 * progressMax, and the percentage as text. setProgressCurrent stores the value and invalidates, so
 * onDraw repaints. onMeasure saves width and height into fields, and onDraw takes all its geometry
 * from them.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.DensityUtils;

public class IntegrityView extends View {

    private Paint mPaintMax;
    private Paint mPaintCurrent;
    private Paint mPaintText;
    /**
     * No shown code changes this value. Both the sweep angle and the percentage divide by it, so
     * it must stay non-zero.
     */
    private int progressMax = 100;
    private int progressCurrent;
    private int width;
    private int height;


    public IntegrityView(Context context) {
        this(context, null);
    }

    public IntegrityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintMax = new Paint();
        mPaintMax.setAntiAlias(true);
        mPaintMax.setColor(getResources().getColor(R.color.white_fafa));
        mPaintMax.setStyle(Paint.Style.STROKE);
        // Stroke widths are raw pixels, while the text size goes through sp2px, so the ring
        // thickness does not scale with screen density.
        mPaintMax.setStrokeWidth(25);

        mPaintCurrent = new Paint();
        mPaintCurrent.setAntiAlias(true);
        mPaintCurrent.setColor(getResources().getColor(R.color.maincolor));
        mPaintCurrent.setStyle(Paint.Style.STROKE);
        mPaintCurrent.setStrokeWidth(25);

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setTextSize(DensityUtils.sp2px(getContext(), 40));
        mPaintText.setColor(getResources().getColor(R.color.maincolor));

    }

    public void setProgressCurrent(int progressCurrent) {
        this.progressCurrent = progressCurrent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(width / 2, height / 2, width / 2 - 10, mPaintMax);
        RectF oval = new RectF(15, 12, width - 15, height - 15);
        // The arc starts at -90 degrees, which is twelve o'clock, and runs clockwise. With
        // progressCurrent 25 the sweep is 25 * 360 / 100 = 90 degrees.
        canvas.drawArc(oval, -90, progressCurrent * 360.0F / progressMax, false, mPaintCurrent);
        // This is integer division, so 37 of 100 prints "37%". The +10 and +30 offsets move the
        // text by fixed pixels rather than centring it by font metrics.
        canvas.drawText(progressCurrent * 100 / progressMax + "%", width / 2 + 10, height / 2 + 30, mPaintText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These values are kept because onDraw reads them. Before the first measure pass they are
        // 0.
        width = measureWidth(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

    }

    /**
     * EXACTLY uses the given size. Otherwise the default is 200 px, capped by the parent's limit
     * under AT_MOST (a limit of 150 gives 150), and UNSPECIFIED keeps 200. measureHeight follows
     * the same rule.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = 200;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int result;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = 200;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

}
