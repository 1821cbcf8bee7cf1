/*
 * Writes a message to the Android log in slices of at most MAX_LENGTH characters, each sent by
 * printSub to the Log method picked by type.
 */
package com.zennonix.fresh.tob.common.util.log.klog;

import android.util.Log;

public class BaseLog {
    // 日志长度限制
    private static final int MAX_LENGTH = 4000;

    public static void printDefault(int type,String tag,String msg){
        int index = 0;
        int length = msg.length();
        // Full chunks: 9000 characters give 2, printed as 0–4000 and 4000–8000, then the tail
        // 8000–9000; an exact multiple such as 8000 ends with an empty slice. A null msg throws
        // NullPointerException at length().
        int countOfSub = length / MAX_LENGTH;
        if (countOfSub > 0 ){
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index,index+MAX_LENGTH);
                printSub(type,tag,sub);
                index += MAX_LENGTH;
            }
            printSub(type,tag,msg.substring(index,length));
        }else {
            printSub(type,tag,msg);
        }
    }

    private static void printSub(int type,String tag,String sub){
        // Types 1 to 6 map to v, d, i, w, e and wtf; any other value logs nothing.
        switch (type){
            case 1:
                Log.v(tag,sub);
                break;
            case 2:
                Log.d(tag,sub);
                break;
            case 3:
                Log.i(tag,sub);
                break;
            case 4:
                Log.w(tag,sub);
                break;
            case 5:
                Log.e(tag,sub);
                break;
            case 6:
                Log.wtf(tag,sub);
                break;
            default:
                break;
        }
    }
}
