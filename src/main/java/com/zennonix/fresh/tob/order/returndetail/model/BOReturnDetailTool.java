/*
 * Turns code strings from return-detail data into Chinese display text for statuses, reasons,
 * credentials and step history. Each method is a switch on one string, so a null code throws
 * NullPointerException. An unmatched code gives an empty string in getChineseStatus,
 * getChineseReason, getChineseCredential and getChineseStep. getChineseResultStatus and
 * getChineseReasonTitle instead fall through to a default label.
 */
package com.zennonix.fresh.tob.order.returndetail.model;

public class BOReturnDetailTool {

    /**
     * 获取退款状态编码name
     */
    public static String getChineseStatus(String status) {
        String statusStr = "" ;
        // The labels group the codes: 1 to 3 are refund states, 4 to 9 and 16 are return states,
        // 10 to 12 are compensation states, and 13 to 15 are out-of-stock refund states. Codes 7
        // and 16 share one label.
        switch (status){
            case "1":
                statusStr = "退款申请" ;
                break;
            case "2":
                statusStr = "退款成功" ;
                break;
            case "3":
                statusStr = "退款拒绝" ;
                break;
            case "4":
                statusStr = "退货申请" ;
                break;
            case "5":
                statusStr = "退货拒绝" ;
                break;
            case "6":
                statusStr = "待用户填写物流" ;
                break;
            case "7":
            case "16":
                statusStr = "待平台收货";
                break;
            case "8":
                statusStr = "退货完成" ;
                break;
            case "9":
                statusStr = "退货失败" ;
                break;
            case "10":
                statusStr = "赔付申请" ;
                break;
            case "11":
                statusStr = "赔付完成" ;
                break;
            case "12":
                statusStr = "赔付失败" ;
                break;
            case "13":
                statusStr = "缺货退款申请" ;
                break;
            case "14":
                statusStr = "缺货退款完成" ;
                break;
            case "15":
                statusStr = "缺货退款拒绝" ;
                break;
        }
        return statusStr;

    }

    /**
     * 根据状态获取"查看结果"或"查看进度"标题
     */
    public static String getChineseResultStatus(String status) {
        String statusStr = "" ;
        // Only codes 2, 3, 5, 8 and 9 get the view-result title; every other code, including
        // unknown ones, gets the view-progress title.
        switch (status){
            case "2":
            case "3":
            case "5":
            case "8":
            case "9":
                statusStr = "查看结果" ;
                break;
            default:
                statusStr = "查看进度" ;
                break;
        }
        return statusStr;
    }

    /**
     * 根据编码获取原因标题
     */
    public static String getChineseReasonTitle(String status) {
        String statusStr = "" ;
        // Codes 1 to 3, the refund states in getChineseStatus, get the refund-reason title; all
        // other codes, unknown ones included, get the return-reason title.
        switch (status){
            case "1":
            case "2":
            case "3":
                statusStr = "退款原因" ;
                break;
            default:
                statusStr = "退货原因" ;
                break;
        }
        return statusStr;
    }

    /**
     * 根据原因编码获取退款原因
     */
    public static String getChineseReason(String status) {
        String statusStr = "" ;
        // Different codes share text: 1 and 5 give the same label, as do 4 and 8, so a label
        // cannot be traced back to a single code. Code 9 has no case and gives an empty string.
        switch (status){
            case "1":
                statusStr = "不想买了" ;
                break;
            case "2":
                statusStr = "收货人信息有误" ;
                break;
            case "3":
                statusStr = "未按指定时间发货" ;
                break;
            case "4":
                statusStr = "其他" ;
                break;
            case "5":
                statusStr = "不想买了" ;
                break;
            case "6":
                statusStr = "商品质量问题" ;
                break;
            case "7":
                statusStr = "收到商品与描述不符" ;
                break;
            case "8":
                statusStr = "其他" ;
                break;
            case "10":
                statusStr = "物料" ;
                break;
        }
        return statusStr;
    }

    /**
     * 根据凭证编码获取凭证描述
     */
    public static String getChineseCredential(String status) {
        String statusStr = "" ;
        // Only codes 0, 1 and 2 have text.
        switch (status){
            case "0":
                statusStr = "没有任何凭证" ;
                break;
            case "1":
                statusStr = "有发票" ;
                break;
            case "2":
                statusStr = "有质检报告" ;
                break;
        }
        return statusStr;
    }

    /**
     * 获取单据循环状态
     */
    public static String getChineseStep(String status , String amount) {
        String statusStr = "" ;
        // amount is inserted unchanged only for codes 2, 8 and 11; getChineseStep("2", "12.50")
        // gives "退款12.50元成功(操作:平台)". All other codes ignore amount.
        switch (status){
            case "1":
                statusStr = "申请退款审核(操作:顾客)";
                break;
            case "2":
                statusStr = "退款" + amount + "元成功(操作:平台)";
                break;
            case "3":
                statusStr = "退款审核不通过(操作:平台)";
                break;
            case "4":
                statusStr = "申请退货审核(操作:顾客)";
                break;
            case "5":
                statusStr = "拒绝退货(操作:平台)";
                break;
            case "6":
                statusStr = "审核通过(操作:平台)";
                break;
            case "7":
                statusStr = "填写快递信息(操作:顾客)";
                break;
            case "8":
                statusStr = "退款" + amount + "元成功(操作:平台)";
                break;
            case "9":
                statusStr = "拒绝退货(操作:平台)";
                break;
            case "10":
                statusStr = "赔付申请(操作：顾客)";
                break;
            case "11":
                statusStr = "赔付" + amount + "元成功(操作:平台)";
                break;
            case "12":
                statusStr = "赔付拒绝(操作：平台)";
                break;
            case "13":
                statusStr = "缺货退款申请(操作:平台)";
                break;
            case "14":
                statusStr = "同意缺货退款(操作：平台)";
                break;
            case "15":
                statusStr = "拒绝缺货退款(操作：平台)";
                break;
            case "16":
                statusStr = "待平台收货(操作：平台)";
                break;
        }
        return statusStr;
    }
}
