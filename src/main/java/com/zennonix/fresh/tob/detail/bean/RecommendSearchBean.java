/*
 * Holds request parameters for recommendations: the store id, page size and type ids.
 */
package com.zennonix.fresh.tob.detail.bean;

public class RecommendSearchBean {

    /**
     * storeId : 1
     * pageSize : 1
     * typeIds : [2,1,-1]
     */
    public int storeId;
    public int pageSize;
    public int[] typeIds;

}
