/*
 * Holds the query for one page of goods in a store category, built by calling each setter before
 * it is sent; each SortItemsBean entry carries a field and a direction to sort by.
 */
package com.zennonix.fresh.tob.category.bean;

import java.util.List;

/**
 * 分类商品列表 searchspu 请求体
 */
public class GoodsSearchBean {
    /**
     * These fields have setters but no getters, so a reflection-based serializer takes its key
     * names straight from the field names, and renaming a field changes the request.
     */
    private int storeCateId;
    private int pageNum;
    private int pageSize;
    private int stockFilter;
    private int storeId;
    private List<SortItemsBean> sortItems;

    public void setStoreCateId(int storeCateId) {
        this.storeCateId = storeCateId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStockFilter(int stockFilter) {
        this.stockFilter = stockFilter;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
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

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
