/*
 * Holds the marketing data for one SKU in public fields that also have getters and setters. The
 * data is a marketingType string, a SeckillInfo and a FallInfo tag holder, and a list of fullDowns
 * strings.
 */
package com.zennonix.fresh.tob.common.contract;

import java.util.List;

//商品大小标处理
public class GoodSkumarketingresponses {
    public String marketingType;
    public SeckillInfo seckillInfo;
    public FallInfo fallInfo;
    public List<String> fullDowns;

    public String getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    public SeckillInfo getSeckillInfo() {
        return seckillInfo;
    }

    public void setSeckillInfo(SeckillInfo seckillInfo) {
        this.seckillInfo = seckillInfo;
    }

    public FallInfo getFallInfo() {
        return fallInfo;
    }

    public void setFallInfo(FallInfo fallInfo) {
        this.fallInfo = fallInfo;
    }

    public List<String> getFullDowns() {
        return fullDowns;
    }

    public  void setFullDowns(List<String> fullDowns) {
        this.fullDowns = fullDowns;
    }

    /**
     * SeckillInfo and FallInfo share one shape, a single activeTags string, and are told apart
     * only by which field holds them.
     */
    public static class SeckillInfo {
        public String activeTags;
    }

    public static class FallInfo {
        public String activeTags;
    }
}
