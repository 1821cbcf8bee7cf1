/*
 * Request body for goods search and name suggestions. A caller fills it through the setters, and a
 * serializer reads the private fields, because there are no getters. Any int field that is never
 * set holds 0.
 */
package com.zennonix.fresh.tob.search.bean;

import java.util.List;

/**
 * searchspu / searchSpuNames 请求体
 */
public class SearchBean {
    private int storeId;
    private int pageNum;
    private int pageSize;
    private int storeCateId;
    private int stockFilter;
    private String queryString;
    /**
     * This stays null if setSortItems is never called.
     */
    private List<SortItemsBean> sortItems;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreCateId(int storeCateId) {
        this.storeCateId = storeCateId;
    }

    public void setStockFilter(int stockFilter) {
        this.stockFilter = stockFilter;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setSortItems(List<SortItemsBean> sortItems) {
        this.sortItems = sortItems;
    }

    /**
     * field "price" or "sortCode"; order 0 ascending, 1 descending.
     */
    public static class SortItemsBean {
        private String field;
        private int order;

        public void setField(String field) {
            this.field = field;
        }

        /**
         * Only 0 and 1 are described; any other value is stored without a check.
         */
        public void setOrder(int order) {
            this.order = order;
        }
    }
}
