// Stand-in for the Qiyu customer-service SDK's LogisticAttachment: a logistics card with transport entries.
package com.qiyukf.unicorn.protocol.attach.bot.template;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class LogisticAttachment implements MsgAttachment {
    private final String label;
    private final Title title;
    private final List<Transport> transports;
    private final Action action;
    private boolean expanded;

    public LogisticAttachment(String label, Title title, List<Transport> transports, Action action) {
        this.label = label;
        this.title = title;
        this.transports = transports;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public Title getTitle() {
        return title;
    }

    public List<Transport> getTransports() {
        return transports;
    }

    public Action getAction() {
        return action;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
    }

    public static class Title {
        private final String text;

        public Title(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class Action {
        private final String text;
        private final String target;

        public Action(String text, String target) {
            this.text = text;
            this.target = target;
        }

        public String getText() {
            return text;
        }

        public String getTarget() {
            return target;
        }
    }

    public static class Transport {
        private final String message;
        private final String time;

        public Transport(String message, String time) {
            this.message = message;
            this.time = time;
        }

        public String getMessage() {
            return message;
        }

        public String getTime() {
            return time;
        }
    }
}
