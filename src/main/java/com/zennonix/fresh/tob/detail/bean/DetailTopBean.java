/*
 * Holds the top banners, each with a video link and picture, and the list starts empty rather than
 * null.
 */
package com.zennonix.fresh.tob.detail.bean;

import java.util.ArrayList;
import java.util.List;

public class DetailTopBean {
    public List<DetailTopBannerBean> banners  = new ArrayList<>();
    public static class DetailTopBannerBean{
        public String videoLik;
        public String pic;
    }
}
