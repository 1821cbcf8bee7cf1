/*
 * Static string helpers that share no state: pull the first yyyy-MM-dd-shaped date out of text,
 * log long text in 3000-character pieces, format a double with at most two decimals, and turn
 * escaped angle brackets and quotes back into characters.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class PUStringTool {


    /**
     * 提取出字符串中的日期(yyyy-MM-dd)，找不到时返回空字符串
     */
    public static String ExtractDate(String dateStr) {
        // Only the digit shape is checked, so a group such as 0000-99-99 is returned too; find()
        // stops at the first match in the text.
        String pattern = "\\d{4}-\\d{2}-\\d{2}";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(dateStr);
        if (m.find( )) {
            return m.group();
        }
        return "";
    }


    /**
     * 打印所有数据,防止截断，分段打印
     */
    public static void logAll(String str){
        for (int i = 0;i<str.length();i++){
            // Piece i covers [i*3000, i*3000+3000). For length 7000 this logs [0,3000),
            // [3000,6000) and then [6000,7000), where pushing i past the length ends the loop.
            int start = i*3000;
            int end = start + 3000;
            if(end>str.length()){
                end = str.length();
                i=str.length()+100;
            }
            Log.e(String.format("111===========第%d段数据:  ",start/3000),str.substring(start,end));
        }
    }

    /**
     * 0 去 . 多余0
     */
    public static String zeroDelete(double s) {
        // "#.##" keeps at most two decimals and drops trailing zeros and the point, so 3.0 gives
        // "3", 2.50 gives "2.5" and 1.236 gives "1.24".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(s);
    }

    /**
     * 以&lt;开头时，将&lt;&gt;&quot;还原成&lt;&gt;"
     */
    public static String ltAndGtTurn(String src_str){
        // The string is unescaped only when it starts with the escaped "<". Any other input is
        // returned unchanged, even if it contains &gt; or &quot;.
        if(src_str.startsWith("&lt;")){
            // replace swaps every occurrence, not just the leading one, so "&lt;a&gt;&lt;/a&gt;"
            // becomes "<a></a>".
            src_str = src_str.replace("&lt;","<");
            src_str = src_str.replace("&gt;",">");
            src_str = src_str.replace("&quot;","\"");
        }
        return src_str;
    }
}
