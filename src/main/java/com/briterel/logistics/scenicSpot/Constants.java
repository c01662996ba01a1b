/*
 * Holds process-wide static state shared by the classes that use it: an int play position that
 * starts at -1, and a Canvas stored and read through the accessors.
 */
package com.briterel.logistics.scenicSpot;

import android.graphics.Canvas;

public class Constants {

    public static int playPosition = -1;

    private static Canvas canvas;

    public static Canvas getCanvas() {
        return canvas;
    }

    public static void setCanvas(Canvas canvas) {
        Constants.canvas = canvas;
    }
}
