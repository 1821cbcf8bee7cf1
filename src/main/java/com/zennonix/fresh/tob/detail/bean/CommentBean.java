/*
 * Holds a page of comments: the total record count and the items.
 */
package com.zennonix.fresh.tob.detail.bean;

import java.util.List;

public class CommentBean {

    public int recordsTotal;
    public List<CommentItemBean> data;

}
