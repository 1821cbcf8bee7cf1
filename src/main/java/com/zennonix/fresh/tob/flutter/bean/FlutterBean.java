package com.zennonix.fresh.tob.flutter.bean;

/**
 * The initial route handed to a Flutter page as JSON: the page's route, the request headers, the
 * app's domain, the customer type and the order id. Unset values stay null and Gson leaves them out.
 */
public class FlutterBean {
    private String route;
    private HeaderParamsBean headerParams;
    private String mainDomain;
    private Integer customer;
    private String orderId;

    public void setRoute(String route) {
        this.route = route;
    }

    public void setHeaderParams(HeaderParamsBean headerParams) {
        this.headerParams = headerParams;
    }

    public void setMainDomain(String mainDomain) {
        this.mainDomain = mainDomain;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public static class HeaderParamsBean {
        private String BNHEADERSOURCE;
        private String Authorization;

        public void setBNHEADERSOURCE(String BNHEADERSOURCE) {
            this.BNHEADERSOURCE = BNHEADERSOURCE;
        }

        public void setAuthorization(String Authorization) {
            this.Authorization = Authorization;
        }
    }
}
