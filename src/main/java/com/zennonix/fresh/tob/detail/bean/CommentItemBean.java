/*
 * Holds one product comment: its SKU, author, creation time, score and text, plus attached
 * pictures and replies.
 */
package com.zennonix.fresh.tob.detail.bean;

import com.zennonix.fresh.tob.detail.comments.model.BDCommentReplyItemBean;

import java.util.List;

public class CommentItemBean {

    public String skuId;
    public String customerName;
    public String createTime;
    public int score;
    public String comment;

    public List<CommentPicsItemBean> commentPics;

    public List<BDCommentReplyItemBean> commentReplies;

}
