package com.zennonix.fresh.tob.common.util;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils {


    /**
     * Uses the default locale, so the decimal separator may be a comma. For example, 3.14159 gives
     * "3.14".
     */
    public static String twoDecimal(double during) {
        return String.format("%.2f", during);
    }

    public static String twoDecimal(BigDecimal during) {
        return String.format("%.2f", during);
    }

    public static String threeDecimal(double during) {
        return String.format("%.3f", during);
    }

    public static String towDecimal2(double value) {
        // A pattern starting with "#" drops the leading zero, so 0.5 gives ".50" while 12.3 gives
        // "12.30".
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(value);
    }

    public static String getString(int id) {
        try{
            return Utils.getApp().getResources().getString(id);
        } catch (Resources.NotFoundException e) {
            return "";
        }

    }

    /**
     * Whole values print without decimals, so 5.0 gives "5", but 5.25 gives "5.250".
     */
    public static String threeDecimalOrInt(double during) {
        String result = threeDecimal(during);
        if (result.endsWith(".000")) {
            result = String.valueOf((int) during);
        }
        return result;

    }

    /**
     * Drops trailing zeros: 2.0 gives 2, 2.50 gives 2.5 and 1.236 gives 1.24.
     */
    public static double DecimalFormat(double during) {
        String result = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(during);
        String result2 = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(during);
        double result3;
        if (during == (int) during) {
            result3 = (int) during;
        } else if (Double.valueOf(result).equals(Double.valueOf(result2))) {
            result3 = Double.valueOf(result2);
        } else {
            result3 = Double.valueOf(result);
        }
        return result3;

    }

    /**
     * Returns a string with the same trimming as the double overload: 2.00 gives "2" and 2.50
     * gives "2.5".
     */
    public static String DecimalFormat(BigDecimal during) {
        String result = new DecimalFormat("0.00").format(during);
        String result2 = new DecimalFormat("0.0").format(during);
        int intValue = during.intValue();
        String result3;
        double doubleValue = during.doubleValue();
        if (doubleValue == intValue) {
            result3 = String.valueOf(intValue);
        } else if (result.endsWith("0")) {
            result3 = result2;
        } else {
            result3 = result;
        }
        return result3;
    }

    public static String doubleFormat(double during) {
        String result = new DecimalFormat("0.00").format(during);
        String result2 = new DecimalFormat("0.0").format(during);
        int intValue = (int) during;
        String result3;
        if (during == (int) during) {
            result3 = String.valueOf(intValue);
        } else if (result.endsWith("0")) {
            result3 = result2;
        } else {
            result3 = result;
        }
        return result3;
    }
}
