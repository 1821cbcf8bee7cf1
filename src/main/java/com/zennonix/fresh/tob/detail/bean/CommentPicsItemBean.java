/*
 * Holds the URL of one picture attached to a comment.
 */
package com.zennonix.fresh.tob.detail.bean;

public class CommentPicsItemBean {
    public String url;
}
