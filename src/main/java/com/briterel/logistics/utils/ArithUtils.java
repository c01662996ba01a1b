/*
 * Does decimal multiplication and rounding through BigDecimal built from Double.toString, so
 * values like 1.1 keep their short decimal form. For example, mul(1.1, 3) returns 3.3, where 1.1 *
 * 3 in double gives 3.3000000000000003.
 */
package com.briterel.logistics.utils;

import java.math.BigDecimal;

/**
 * 精确的浮点运算
 */
public class ArithUtils {

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 四舍五入到scale位小数
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        // HALF_UP works on the decimal string, so round(2.345, 2) rounds "2.345" and gives 2.35.
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
