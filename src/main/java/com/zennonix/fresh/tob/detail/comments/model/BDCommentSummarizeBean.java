/*
 * Comment counts and percentages, all strings; the four counts must parse as integers or setNumber
 * throws.
 */
package com.zennonix.fresh.tob.detail.comments.model;

public class BDCommentSummarizeBean {

    public String allCommentCount;
    public String goodCommentCount;
    public String goodPert;
    public String middleCommentCount;
    public String middlePert;
    public String badCommentCount;
    public String badPert;
}
