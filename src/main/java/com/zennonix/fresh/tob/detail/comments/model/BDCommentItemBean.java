/*
 * One comment from the list response. If its picture or reply list is null, the view model treats
 * it as empty.
 */
package com.zennonix.fresh.tob.detail.comments.model;

import java.util.List;

public class BDCommentItemBean {

    public String customerName;
    public String createTime;
    public int score;
    public String comment;
    List<BDCommentPicItemBean> commentPics;
    List<BDCommentReplyItemBean> commentReplies;
}
