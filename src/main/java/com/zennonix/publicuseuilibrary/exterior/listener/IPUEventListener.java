package com.zennonix.publicuseuilibrary.exterior.listener;

/**
 * The view holder passes this on as a raw type, so T goes unchecked.
 */
public interface IPUEventListener<T> {
    /**
     * 事件通知 <br/>
     * 第一个参数:eventType  <br/>
     * 第二个参数:data       <br/>
     * 用例 PUEventType.PageImage_PicClick                      <br/>
     * 参照PUEventType 划分                                     <br/>
     */
    void eventSend(int eventType, T data);
}
