/*
 * Rounds BigDecimal amounts to fixed scales and renders them as plain decimal text. Each method
 * either rounds half-up or truncates toward zero. The percent helpers multiply by 100 and reuse
 * the two-decimal formatters, and the double helpers do their arithmetic through BigDecimal.
 */
package oblabex.hpp.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算与格式化. "ByUp" 为四舍五入, "Down" 为直接舍去.
 */
public class MoneyUtils {

    /**
     * 保留两位小数, 例 12.5 -> "12.50"
     */
    public static String format(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 最多两位小数, 去掉末尾的0, 例 12.50 -> "12.5"
     */
    public static String format2(BigDecimal value) {
        // toPlainString keeps the stripped form from printing in exponent notation: 100 becomes
        // 100.00, stripping gives 1E+2, and the plain form is "100".
        BigDecimal v = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Zero is answered as the literal "0" whatever scale stripping leaves. For example, 0.004
        // rounds to 0.00, its signum is 0, and the result is "0".
        return v.signum() == 0 ? "0" : v.toPlainString();
    }

    public static String decimal0ByUp(BigDecimal value) {
        return value.setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    public static String decimal1ByUp2(BigDecimal value) {
        return value.setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    public static String decimal1ByUp2Down(BigDecimal value) {
        // DOWN truncates toward zero: 1.29 gives "1.2" and -1.29 gives "-1.2".
        return value.setScale(1, RoundingMode.DOWN).toPlainString();
    }

    public static BigDecimal decimal2ByUp(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    public static String decimal2ByUp2(BigDecimal value) {
        return decimal2ByUp(value).toPlainString();
    }

    public static String decimal2ByDown(BigDecimal value) {
        return value.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    public static BigDecimal decimal4ByUp(BigDecimal value) {
        return value.setScale(4, RoundingMode.HALF_UP);
    }

    public static BigDecimal decimal6ByUp(BigDecimal value) {
        return value.setScale(6, RoundingMode.HALF_UP);
    }

    public static String decimal8ByUp(BigDecimal value) {
        return value.setScale(8, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a / b, 保留两位小数
     */
    public static BigDecimal divide2ByUp(BigDecimal a, BigDecimal b) {
        // Throws ArithmeticException when b is zero. For example, 10 / 3 gives 3.33 and 2 / 3
        // gives 0.67.
        return a.divide(b, 2, RoundingMode.HALF_UP);
    }

    public static double mul(double a, double b) {
        // Going through Double.toString uses each double's short decimal form. So 0.1 * 3 is
        // computed as exactly 0.3 rather than the binary product 0.30000000000000004.
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * 小数转百分比, 两位小数, 例 0.05 -> "5.00%"
     */
    public static String toPercent(BigDecimal value) {
        // Example: 0.12345 becomes 12.34500 and rounds half-up to "12.35%".
        return format(value.multiply(new BigDecimal(100))) + "%";
    }

    /**
     * 小数转百分比, 去掉末尾的0, 例 0.05 -> "5%"
     */
    public static String toPercentNoZero(double value) {
        // Example: Double.toString(0.05) is "0.05", times 100 gives 5.00, which format2 strips to
        // "5", so the result is "5%".
        return format2(new BigDecimal(Double.toString(value)).multiply(new BigDecimal(100))) + "%";
    }
}
