/*
 * Evaluation form built from public fields: an order id, one StoreCommentBean of three scores and
 * a list of CommentsBean entries, each with a score, text, pictures and a Sku. Defaults give every
 * score 5, an empty comment, empty lists and the non-anonymous flag. A fresh object therefore
 * needs only orderId, sku and skuId filled in.
 */
package com.zennonix.fresh.tob.order.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EvaluateBean {

    public long orderId;
    public StoreCommentBean storeComment = new StoreCommentBean();
    public List<CommentsBean> comments = new ArrayList<>();

    public static class StoreCommentBean {

        public int descScore = 5;
        public int logisticsScore = 5;
        public int sellerScore = 5;

    }

    public static class CommentsBean {

        public int score = 5;
        // "1" when the comment is anonymous, "0" otherwise
        public String isAnonymous = "0";

        public String comment = "";
        public Sku sku;
        public String skuId;
        public List<CommentPicsBean> commentPics = new ArrayList<>();


        /**
         * Calls equals on the field itself, so it throws NullPointerException if the public field
         * was set to null directly.
         */
        public boolean isAnonymous() {
            return isAnonymous.equals("1");
        }

        /**
         * Writes only "1" or "0", keeping the field within the two values isAnonymous()
         * distinguishes.
         */
        public void setAnonymous(boolean anonymous){
            if(anonymous){
                isAnonymous = "1";
            }else{
                isAnonymous = "0";
            }
        }

        public static class CommentPicsBean {

            public String url;

        }
    }

    public static class Sku {

        public String url;
        public String skuName;
        public BigDecimal skuPrice;
        public double num;//商品的数量

        public Sku() {
        }

        /**
         * Stores the four values as passed, without null or range checks; the no-arg constructor
         * leaves the references null and num at 0.0.
         */
        public Sku(String url, String skuName, BigDecimal skuPrice, double num) {
            this.url = url;
            this.skuName = skuName;
            this.skuPrice = skuPrice;
            this.num = num;
        }

    }
}
