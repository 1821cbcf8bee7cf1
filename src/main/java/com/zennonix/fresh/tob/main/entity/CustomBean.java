/*
 * One guide page: the drawable resource id that CustomPageViewHolder puts on its image.
 */
package com.zennonix.fresh.tob.main.entity;

/**
 * One guide page: its image.
 */
public class CustomBean {

    private int imageRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
