/*
 * Turns a CSS-style "rgba(r, g, b, a)" string into an Android "#aarrggbb" hex string.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

public class PUColor {
    public static String getColor16Code(String rgba) {
        // 去除所有空格
        rgba = rgba.replace(" ", "");

        // 提取RGBA值
        String valuesString = rgba.substring(5, rgba.length() - 1);
        String[] rgbaValues = valuesString.split(",");
        int red = Integer.parseInt(rgbaValues[0]);
        int green = Integer.parseInt(rgbaValues[1]);
        int blue = Integer.parseInt(rgbaValues[2]);
        float alpha = Float.parseFloat(rgbaValues[3]);

        // 转换为16进制颜色代码
        red = Math.round(red);
        green = Math.round(green);
        blue = Math.round(blue);
        alpha = alpha >= 1.0 ? 1.0f : alpha;
        // Alpha is scaled to 0–255 and truncated: "rgba(255, 0, 0, 0.5)" gives 127 (0x7f) and
        // returns "#7fff0000". Alpha above 1 is capped to ff.
        int alphaInt = (int) (alpha * 255);

        String hexColor = String.format("#%02x%02x%02x%02x", alphaInt, red, green, blue);

        return hexColor;
    }
}
