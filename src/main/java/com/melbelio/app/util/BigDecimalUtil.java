/*
 * String- and double-based arithmetic through BigDecimal. Each method builds two BigDecimals, does
 * one operation and converts the result back to double, then returns it as a string (or as a long
 * or double for mul2 and div2). The String overloads throw NumberFormatException for text that is
 * not a number.
 */
package com.melbelio.app.util;

import java.math.BigDecimal;

public class BigDecimalUtil {
    private BigDecimalUtil() {

    }
    public static String add(double value1, double value2) {
        // new BigDecimal(double) keeps the exact binary value of the double, not its shortest
        // decimal form.
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return "" + b1.add(b2).doubleValue();
    }

    public static String add(String v1,String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // For example, add("0.1", "0.2") sums the decimals exactly to 0.3 and returns "0.3".
        return b1.add(b2).doubleValue()+"";
    }

    public static String sub(double value1,double value2){
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return ""+b1.subtract(b2).doubleValue();
    }

    public static String sub(String v1,String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue()+"";
    }

    public static String mul(double value1,double value2){
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return ""+b1.multiply(b2).doubleValue();
    }

    public static String mul(String v1,String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue()+"";
    }

    public static long mul2(String v1,String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // longValue drops the fraction, so mul2("2.5", "3") gives 7.
        return b1.multiply(b2).longValue();
    }

    public static String div(double value1,double value2,int len){
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // Rounds half up to len decimal places, so div("1", "3", 2) gives "0.33"; a zero divisor
        // throws ArithmeticException.
        return ""+b1.divide(b2,len,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String div(String v1,String v2,int len){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2,len,BigDecimal.ROUND_HALF_UP).doubleValue()+"";
    }

    public static double div2(String v1,String v2,int len){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2,len,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Dividing by 1 with a scale just rounds half up, so round("2.345", 2) gives "2.35".
     */
    public static String round(double v,int scale){
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(1);
        return ""+b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String round(String v,int scale){
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(1);
        return ""+b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
