package com.zennonix.fresh.tob.search.bean;

import java.util.List;

/**
 * searchSpuNames 返回的联想词
 */
public class SearchName {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String skuName;
        /**
         * The typed text the suggestion was fetched for; set by the app, not sent by the server.
         */
        private String query;

        public String getSkuName() {
            return skuName;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }
    }
}
