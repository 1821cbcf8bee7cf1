/*
 * Receives page open and close events by page name, and clicks by view tag and text.
 */
package com.zennonix.fresh.aspectj;

public interface TrackPointCallBack {
     /**
      * 页面打开
      */
     void onPageOpen(String pageName);
     /**
      * 页面关闭
      */
     void onPageClose(String pageName);

     /**
      * 按钮点击
      */
     void onClick(String viewTag,String viewContent);

}
