/*
 * Builds a new bitmap with the resource image on top and a vertically flipped copy of its lower
 * part below. A 20-pixel gap separates them, and the copy fades to transparent. The flip and crop
 * come from one createBitmap call with a matrix, and the fade is a gradient composited over the
 * reflection.
 */
package com.briterel.logistics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * 文件说明：图片编辑的工具类
 */
public class ImageUtils {

    /**
     * 给一个图片加倒影
     *
     * @param context 运行的上下文
     * @param id      资源的id号
     *                percent 占总图片的百分比
     */
    public static Bitmap getReverseBitmapById(Context context, int id, float percent) {
        //1.获取原图
        Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), id);
        //2.创建矩阵
        Matrix matrix = new Matrix();
        //3.使图片翻转
        float x = 1f;
        float y = -1f;
        // The reflection is the bottom fraction of the source. With a 200 px tall source and
        // percent 0.5, rows 100 to 199 are flipped, and the result is 200 + 100 + 20 = 320 px
        // tall.
        matrix.setScale(x, y);
        //4.根据百分比创建相应的图片
        Bitmap rvsBitmap = Bitmap.createBitmap(srcBitmap, 0, (int) (srcBitmap.getHeight() * (1f - percent)),
                srcBitmap.getWidth(), (int) (srcBitmap.getHeight() * percent), matrix, false);
        //5.创建最终图片的画布
        Bitmap comBitmap = Bitmap.
                createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight() + rvsBitmap.getHeight() + 20, srcBitmap.getConfig());
        //6.将原图，倒影，渐变色画到画布上
        //7.获取画布对象
        Canvas gCanvas = new Canvas(comBitmap);
        //7.1画原图
        gCanvas.drawBitmap(srcBitmap, 0f, 0f, null);
        //7.2画倒影
        gCanvas.drawBitmap(rvsBitmap, 0f, srcBitmap.getHeight() + 20, null);
        //7.3画线性渐变
        Paint paint = new Paint();
        // The gradient runs from the top of the reflection (y = 220 in that example) to the bottom
        // edge, going from opaque to fully transparent.
        LinearGradient shader = new LinearGradient(0f, srcBitmap.getHeight() + 20, 0f, comBitmap.getHeight(),
                0xFF000000, 0X00000000, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // DST_IN keeps the already drawn reflection, scaled by the gradient's alpha. This fades
        // the reflection rather than painting black over it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        gCanvas.drawRect(0f, srcBitmap.getHeight() + 20, srcBitmap.getWidth(), comBitmap.getHeight(), paint);

        // The 20-pixel gap is never drawn, so it stays transparent.
        return comBitmap;

    }

}
