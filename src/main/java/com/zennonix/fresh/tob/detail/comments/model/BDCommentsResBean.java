/*
 * One page of comments; totalPage ends paging, and a recordsTotal of zero shows the empty notice.
 */
package com.zennonix.fresh.tob.detail.comments.model;

import java.util.List;

public class BDCommentsResBean {
    public int recordsTotal;
    public int totalPage;
    public List<BDCommentItemBean> data;
}
