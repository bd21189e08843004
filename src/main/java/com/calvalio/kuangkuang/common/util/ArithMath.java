/*
 * Static decimal arithmetic helper that cannot be instantiated.
 */
package com.calvalio.kuangkuang.common.util;

import java.math.BigDecimal;

/**
 * 精确的算术运算
 */
public final class ArithMath {

    private ArithMath() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 除法，结果四舍五入保留 scale 位小数
     */
    public static double divide(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // valueOf goes through the double's shortest string form, so 0.1 stays exactly 0.1;
        // divide(2, 3, 2) gives 0.67, and a zero divisor throws ArithmeticException.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
