package com.zennonix.fresh.tob.common.http;

/**
 * The body of a refused request (HTTP 401): data holds the server's R-code and its message.
 */
public class ErrorCode {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
