/*
 * Describes a three-level category tree. Each top category has an id, name, delete flag, sort
 * value and children, and those children hold id-and-name leaves.
 */
package com.zennonix.fresh.tob.category.bean;

import java.util.List;

/**
 * @description :首页分类
 */
public class CategoryTypeBean {
    public int id;
    public String name;
    public String delFlag;
    public int sort;

    public List<ChildCateGoryBeanX> childCateGory;

    public static class ChildCateGoryBeanX {
        public int id;
        public String name;
        public String delFlag;

        public List<ChildCateGoryBean> childCateGory;

        public static class ChildCateGoryBean {
            public int id;
            public String name;
        }
    }

}
