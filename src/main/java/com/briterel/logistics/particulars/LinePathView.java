/*
 * Signature pad view. Each finger stroke is built up in a Path that is drawn live over a cached
 * bitmap, and when the finger lifts the stroke is painted permanently into that bitmap and the
 * path is reset. onSizeChanged creates the bitmap, so strokes are kept and save() works only after
 * the view has been laid out with a non-zero size. clear() wipes both the bitmap and the path.
 * save() writes the bitmap as a PNG, optionally trimmed to its non-transparent pixels plus a
 * margin.
 */
package com.briterel.logistics.particulars;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能: 手写签名板，手指划过的轨迹画在缓存位图上，可保存为PNG图片
 */
public class LinePathView extends View {

    /**
     * One paint is used both for the live stroke and for committing it, so a width set by
     * setPaintWidth also applies to the stroke in progress.
     */
    private Paint mGesturePaint = new Paint();
    /**
     * Holds only the stroke in progress and is reset on finger up once it has been drawn into
     * cacheBitmap.
     */
    private Path mPath = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * The last touch point, used as the control point of the next curve segment.
     */
    private float mX;
    private float mY;
    /**
     * 是否已经签名
     */
    private boolean isTouched = false;
    /**
     * Default width, which matches the fallback used by setPaintWidth for values that are not
     * positive.
     */
    private int mPaintWidth = 10;
    private int mPenColor = Color.BLACK;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);
        mGesturePaint.setStrokeCap(Paint.Cap.ROUND);
        mGesturePaint.setStrokeJoin(Paint.Join.ROUND);
        mGesturePaint.setStrokeWidth(mPaintWidth);
        mGesturePaint.setColor(mPenColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized bitmap cannot be created, so the previous bitmap is kept as it is.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 尺寸变化(如旋转)时保留已写的内容
        if (cacheBitmap != null) {
            // Drawn at the origin without scaling, so shrinking crops the right and bottom edges
            // and growing leaves the new area transparent.
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        cacheBitmap = bitmap;
        cacheCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The path is drawn after the bitmap, so the stroke in progress appears on top of the
        // committed ink.
        canvas.drawPath(mPath, mGesturePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = x;
                mY = y;
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Set only on movement, so a tap without any move does not count as signed.
                isTouched = true;
                // 用二次贝塞尔曲线连接相邻两点，笔迹更平滑
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_UP:
                // If the view has never been sized, the stroke is dropped on finger up and nothing
                // is kept.
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(mPath, mGesturePaint);
                }
                mPath.reset();
                break;
        }
        invalidate();
        // Returning true consumes ACTION_DOWN, which the view needs in order to receive the MOVE
        // and UP events that follow.
        return true;
    }

    /**
     * 清除签名
     */
    public void clear() {
        if (cacheCanvas != null) {
            // CLEAR mode sets every pixel to fully transparent, which clearBlank then treats as
            // blank.
            cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        mPath.reset();
        isTouched = false;
        invalidate();
    }

    /**
     * 是否有签名
     */
    public boolean getTouched() {
        return isTouched;
    }

    /**
     * 设置画笔宽度(px)
     */
    public void setPaintWidth(int paintWidth) {
        // Zero or negative falls back to 10, and the new width shows on the next draw.
        mPaintWidth = paintWidth > 0 ? paintWidth : 10;
        mGesturePaint.setStrokeWidth(mPaintWidth);
    }

    /**
     * 保存签名为PNG图片
     *
     * @param path       保存路径
     * @param clearBlank 是否裁掉四周空白
     * @param blank      裁剪后保留的边距(px)
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // Before the first layout pass there is no bitmap to save.
        if (cacheBitmap == null) {
            throw new IOException("签名板尚未显示");
        }
        Bitmap bitmap = cacheBitmap;
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the directory is still missing, opening the
        // stream below throws.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(bos.toByteArray());
            fos.flush();
        } finally {
            // Runs even when the write fails, so the file handle is always released.
            fos.close();
        }
    }

    /**
     * 裁掉透明的边，四周留出blank像素
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int width = bp.getWidth();
        int height = bp.getHeight();
        int[] pixels = new int[width * height];
        // Copies every pixel row by row, with a stride equal to the width.
        bp.getPixels(pixels, 0, width, 0, 0, width, height);
        // The bounds start past their extremes, so the first non-transparent pixel sets all four
        // of them.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Any non-zero alpha counts, including faint antialiased stroke edges.
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        // right is still -1 only when no pixel has any alpha, and in that case the bitmap is
        // returned uncropped.
        if (right < 0) {
            return bp;
        }
        // Example: width 100, ink from x=10 to 40 and blank 20 give left max(0,-10)=0 and right
        // min(99,60)=60.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        // +1 because the bounds are inclusive, so the example gives a crop width of 61.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
