/*
 * A one-second countdown view. A ValueAnimator sweeps an arc from 0 to 360 degrees, while the
 * centre shows 3, 2 or 1 for each third of the sweep. The animation starts when XML inflation
 * finishes, and its end is reported to the hosting Context, which must implement
 * OnAnimatinnEndListener.
 */
package com.briterel.logistics.cusView;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.briterel.logistics.HomePage.callback.OnAnimatinnEndListener;

public class Timer extends View implements Animator.AnimatorListener {


    private Paint cirPaint;
    private TextPaint textPaint;
    private ValueAnimator animator;
    /**
     * The current sweep in degrees, 0 to 360, written by the animator and read by onDraw.
     */
    private float startArc = 0;
    private RectF rectF;
    private float textBaseY;
    private OnAnimatinnEndListener onAnimatinnEndListener;

    public Timer(Context context) {
        super(context);

    }

    /**
     * Only this constructor creates the paints, the listener and the animator. The plain
     * constructor leaves them all null.
     */
    public Timer(Context context, AttributeSet attrs) {
        super(context, attrs);
        cirPaint = new Paint();
        cirPaint.setAntiAlias(true);//抗锯齿
        cirPaint.setDither(true);//防抖动
        cirPaint.setStyle(Paint.Style.STROKE);
        cirPaint.setStrokeWidth(6);//设置笔的粗细无论分辦率如何改变它的大小始终像素要由我们提供的
        cirPaint.setColor(Color.parseColor("#0a79f0"));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(40);
        textPaint.setColor(Color.parseColor("#0a79f0"));
        // If the context does not implement the listener, this cast throws ClassCastException
        // during construction.
        onAnimatinnEndListener = (OnAnimatinnEndListener) context;


        intAnimation();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rectF = new RectF(10, 10, w - 10, h - 10);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textSizeHeight = fontMetrics.bottom - fontMetrics.top;
        // Centres the font box vertically. For example, with h 100, top -40 and bottom 10, the box
        // height is 50, so the baseline is 100 - 25 - 10 = 65 and the box spans 25 to 75.
        textBaseY = h - (h - textSizeHeight) / 2 - fontMetrics.bottom;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(rectF, -90, startArc, false, cirPaint);

        // Each 120 degrees lowers the digit by one: 0–119 shows 3, 120–239 shows 2, 240–359 shows
        // 1, and the final value 360 shows 0.
        int ss = (int) startArc / 120;
        int sss = 3 - ss;
        canvas.drawText(sss + "", getMeasuredWidth() / 2, textBaseY, textPaint);

    }

    private void intAnimation() {
        // Runs linearly from 0 to 360 over 1000 ms, so each digit shows for about 333 ms.
        animator = ValueAnimator.ofInt(0, 360);
        animator.setDuration(1000).setInterpolator(new LinearInterpolator());
        animator.addListener(this);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                startArc = animatedValue;
                invalidate();
            }
        });

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate runs only after XML inflation, so a view created in code never starts.
        // The null check covers the plain constructor, which makes no animator.
        if (animator != null) animator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimatinnEndListener.animationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
