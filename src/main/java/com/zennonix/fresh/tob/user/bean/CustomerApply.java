package com.zennonix.fresh.tob.user.bean;

/**
 * Answer to customer/getExamineInfo: the review of the customer's registration.
 */
public class CustomerApply {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * The review state (1 approved, 2 in review, 6 nothing submitted), its title and text, and
     * the reviewer's remark when refused.
     */
    public static class BodyBean {

        private int state;
        private String title;
        private String content;
        private String remark;

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }
    }
}
