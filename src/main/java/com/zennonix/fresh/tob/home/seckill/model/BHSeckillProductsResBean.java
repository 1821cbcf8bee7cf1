/*
 * A paged product list response; the view model reads totalPage to decide whether more pages
 * follow.
 */
package com.zennonix.fresh.tob.home.seckill.model;

import java.util.List;

public  class BHSeckillProductsResBean {

    public int totalPage;
    public int recordsFiltered;
    public int recordsTotal;
    public List<BHSeckillProductItemResBean> data;


}
