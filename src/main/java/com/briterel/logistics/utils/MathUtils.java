/*
 * Formats a double with exactly two decimals. 3.14159 gives "3.14".
 */
package com.briterel.logistics.utils;

import java.text.DecimalFormat;

/**
 * 文件说明：保留两位小数
 */

public class MathUtils {
    public static String retainTwo(double d) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(d);
    }
}
