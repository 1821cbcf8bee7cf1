/*
 * One page of search results; datas is null if the response leaves it out.
 */
package com.zennonix.fresh.tob.search.bean;

import java.util.List;

/**
 * searchspu 返回的一页商品
 */
public class SearchLists {
    private List<Goods> datas;

    public List<Goods> getDatas() {
        return datas;
    }
}
