/*
 * One reply to a comment; only reply is shown, after a label.
 */
package com.zennonix.fresh.tob.detail.comments.model;

public class BDCommentReplyItemBean {
    public String reply;
    public String createTime;
}
