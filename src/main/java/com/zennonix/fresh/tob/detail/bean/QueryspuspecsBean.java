/*
 * Holds one specification entry: an integer id with its name.
 */
package com.zennonix.fresh.tob.detail.bean;

public class QueryspuspecsBean {

    /**
     * id : 2
     * name : 大小
     */

    public int id;
    public String name;
}
