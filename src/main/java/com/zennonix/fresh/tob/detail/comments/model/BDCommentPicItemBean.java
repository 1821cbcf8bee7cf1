/*
 * Holds one picture URL; the view model keeps at most five per comment.
 */
package com.zennonix.fresh.tob.detail.comments.model;

public class BDCommentPicItemBean {

    public String url;

}
