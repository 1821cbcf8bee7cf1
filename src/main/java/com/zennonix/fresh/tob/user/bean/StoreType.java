package com.zennonix.fresh.tob.user.bean;

import java.util.List;

/**
 * Answer to customer/queryStoreType: the kinds of business a customer can register.
 */
public class StoreType {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * A kind of business; the picker shows its name.
     */
    public static class BodyBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPickerViewText() {
            return name;
        }
    }
}
