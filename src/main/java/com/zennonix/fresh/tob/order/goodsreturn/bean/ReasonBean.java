/*
 * Response model for the reason list, made of a status flag and a data block holding refund
 * reasons and return-goods reasons. Each list is made of OneChild nodes that nest TwoChild and
 * then ThreeChild. There are no setters, so the private fields can only be filled reflectively,
 * for example by a JSON deserializer.
 */
package com.zennonix.fresh.tob.order.goodsreturn.bean;

import java.util.List;

/**
 * Answer to quality/list: refund reasons and return reasons; a return reason may hold two levels of children.
 */
public class ReasonBean {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OneChild> refundcollect;
        private List<OneChild> returngoods;

        public List<OneChild> getRefundcollect() {
            return refundcollect;
        }

        public List<OneChild> getReturngoods() {
            return returngoods;
        }
    }

    /**
     * child stays null if the payload leaves it out, so callers should null-check it before
     * iterating.
     */
    public static class OneChild {

        private String code;
        private String name;
        private List<TwoChild> child;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<TwoChild> getChild() {
            return child;
        }
    }

    /**
     * The middle level carries only a name and no code; codes exist at the OneChild and ThreeChild
     * levels.
     */
    public static class TwoChild {

        private String name;
        private List<ThreeChild> child;

        public String getName() {
            return name;
        }

        public List<ThreeChild> getChild() {
            return child;
        }
    }

    public static class ThreeChild {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
