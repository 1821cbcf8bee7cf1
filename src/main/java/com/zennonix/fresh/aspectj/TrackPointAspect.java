/*
 * Wraps every View.OnClickListener.onClick execution through one shared instance. It drops a
 * repeat click on the same view that arrives within 300 ms of the last click that ran.
 * clickFilterHook decides, and doClick records the view and time before running the real listener.
 */
package com.zennonix.fresh.aspectj;

import android.util.Log;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class TrackPointAspect  {
    private final String TAG = getClass().getSimpleName();//日志TAG
    private View lastView;//上次点击的view
    /**
     * Updated only when a click runs: A at 1000 ms runs, A at 1200 is dropped, and A at 1310 runs
     * since 310 >= 300.
     */
    private static Long sLastclick = 0l;//上次点击时间(毫秒)
    private final static Long FILTER_TIMEM =   300l;  //在这个时间内过滤同一个控件的点击
    private static final TrackPointAspect sInstance = new TrackPointAspect();

    /**
     * The single instance that the woven click listeners hand each click to.
     */
    public static TrackPointAspect aspectOf() {
        return sInstance;
    }

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void clickFilterHook(ProceedingJoinPoint joinPoint) throws Throwable {
        Long current = System.currentTimeMillis();
        if(current - sLastclick  >=  FILTER_TIMEM){
                // 超过过滤时间,直接执行点击
            doClick(joinPoint);
        }else if(lastView != null && lastView == joinPoint.getArgs()[0]){//如果点击同一控件
            Log.e(TAG, "重复点击,已过滤");
        } else{//如果不是同一控件
            doClick(joinPoint);
        }
    }

    private  void  doClick( ProceedingJoinPoint joinPoint) throws Throwable {
        if(joinPoint.getArgs().length==0) {//没有参数,没有view
            joinPoint.proceed();
            return;
        }
        try{
            lastView = (View)joinPoint.getArgs()[0] ;
        }catch (Exception e){
            e.printStackTrace();
        }
        sLastclick = System.currentTimeMillis();
        try{
            joinPoint.proceed();
        }catch (Throwable e){
            e.printStackTrace();
            throw e;
        }

    }


}
