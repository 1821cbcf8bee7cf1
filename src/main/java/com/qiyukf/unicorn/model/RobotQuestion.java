/*
 * Question text plus the robot ids it targets, turned into and back from a JSON string in which
 * the ids travel as one comma-joined string. toJson and fromJson work as a pair: ["a", "b"] is
 * sent as "a,b" and reads back as a two-element list.
 */
package com.qiyukf.unicorn.model;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class RobotQuestion {
    private List<String> robotIdList;
    private String question;

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getRobotIdList() {
        return this.robotIdList;
    }

    public void setRobotIdList(List<String> robotIdList) {
        this.robotIdList = robotIdList;
    }

    /**
     * Null gives "". The ids are joined with commas, so ["a", "b"] becomes "a,b".
     */
    public static String toJson(RobotQuestion attachmentInfo) {
        if (attachmentInfo == null) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        // A null list yields an empty joined string, which fromJson turns back into a null list
        // rather than an empty one.
        if (attachmentInfo.robotIdList != null) {
            for (String robotId : attachmentInfo.robotIdList) {
                if (buf.length() > 0) {
                    buf.append(",");
                }
                buf.append(robotId);
            }
        }
        JSONObject json = new JSONObject();
        com.netease.nimlib.t.g.a(json, "robotIdList", buf.toString());
        com.netease.nimlib.t.g.a(json, "question", attachmentInfo.question);
        return json.toString();
    }

    public static RobotQuestion fromJson(String jsonString) {
        // The object is created before the empty check, but null or empty input returns null, not
        // that object.
        RobotQuestion attachmentInfo = new RobotQuestion();
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        JSONObject json = com.netease.nimlib.t.g.a(jsonString);
        String robotIds = com.netease.nimlib.t.g.e(json, "robotIdList");
        if (!TextUtils.isEmpty(robotIds)) {
            // Arrays.asList gives a fixed-size list backed by the split array, so add or remove on
            // it throws UnsupportedOperationException. split also drops trailing empty pieces, so
            // "a,b," gives two ids.
            attachmentInfo.robotIdList = Arrays.asList(robotIds.split(","));
        }
        attachmentInfo.question = com.netease.nimlib.t.g.e(json, "question");
        return attachmentInfo;
    }
}
