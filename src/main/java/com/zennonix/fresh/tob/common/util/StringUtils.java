/*
 * Formats numbers as display strings and looks up string resources through the app context from
 * Utils.getApp(). The decimal helpers either format to a fixed number of places or drop trailing
 * zeros, keeping two places at most. String.format and the DecimalFormat patterns without explicit
 * symbols follow the device's default locale. Only the double overload of DecimalFormat pins
 * Locale.US, so its output parses back with Double.valueOf.
 */
package com.zennonix.fresh.tob.common.util;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils {


    public static String twoDecimal(double value) {
        return String.format("%.2f", value);
    }

    public static String twoDecimal(BigDecimal value) {
        return String.format("%.2f", value);
    }

    public static String threeDecimal(double value) {
        return String.format("%.3f", value);
    }

    /**
     * A pattern of "#.00" prints no digit before the point when the integer part is zero, so 0.5
     * gives ".50".
     */
    public static String twoDecimalNoLeadingZero(double value) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(value);
    }

    /**
     * Returns an empty string instead of throwing when the resource id does not exist.
     */
    public static String getString(int id) {
        try{
            return Utils.getApp().getResources().getString(id);
        } catch (Resources.NotFoundException e) {
            return "";
        }

    }

    public static String threeDecimalOrInt(double value) {
        String result = threeDecimal(value);
        // Whole values lose their fraction, so 2.0 first formats as "2.000" and becomes "2".
        if (result.endsWith(".000")) {
            result = String.valueOf((int) value);
        }
        return result;

    }

    public static double DecimalFormat(double value) {
        String twoPlaces = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        String onePlace = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        double rounded;
        // The cast truncates, so only values with no fraction pass this test, and 3.0 returns 3.
        if (value == (int) value) {
            rounded = (int) value;
        } else if (Double.valueOf(twoPlaces).equals(Double.valueOf(onePlace))) {
            rounded = Double.valueOf(onePlace);
        } else {
            rounded = Double.valueOf(twoPlaces);
        }
        return rounded;

    }

    public static String DecimalFormat(BigDecimal value) {
        String twoPlaces = new DecimalFormat("0.00").format(value);
        String onePlace = new DecimalFormat("0.0").format(value);
        int intValue = value.intValue();
        String rounded;
        double doubleValue = value.doubleValue();
        if (doubleValue == intValue) {
            rounded = String.valueOf(intValue);
        } else if (twoPlaces.endsWith("0")) {
            rounded = onePlace;
        } else {
            rounded = twoPlaces;
        }
        return rounded;
    }

    public static String doubleFormat(double value) {
        String twoPlaces = new DecimalFormat("0.00").format(value);
        String onePlace = new DecimalFormat("0.0").format(value);
        int intValue = (int) value;
        String rounded;
        if (value == (int) value) {
            rounded = String.valueOf(intValue);
        } else if (twoPlaces.endsWith("0")) {
            rounded = onePlace;
        } else {
            rounded = twoPlaces;
        }
        return rounded;
    }
}
