/*
 * Groups fixed query settings: two option indexes, a store category id, a type and a name; the
 * ints start at zero.
 */
package com.zennonix.fresh.tob.category.bean;

import java.io.Serializable;

/**
 * @description :不变的参数
 */
public class CategoryGoodsParamsBean implements Serializable {
    public int evelOneOption, evelTwoOption, storeCateId = 0, type = 0;
    public String nextName;
}
