/*
 * Holds a category or tag choice: an option (zero by default), two level ids, a name and a list of
 * id-name types.
 */
package com.zennonix.fresh.tob.category.bean;

import java.util.List;

/**
 * @description :分类或者标签
 */
public class CategoryTypeTagBean {
    public int option = 0;
    public String evelOneId, evelTwoId,name;
    public List<Type> types;

    public static class Type {
        public String name;
        public int id;
    }

}
