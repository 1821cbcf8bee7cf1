// Stand-in for the Qiyu customer-service SDK's WorkSheetListAttachment: a list of the user's work sheets.
package com.qiyukf.unicorn.model.attach.worksheet;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class WorkSheetListAttachment implements MsgAttachment {
    private final List<WorkSheet> workSheets;

    public WorkSheetListAttachment(List<WorkSheet> workSheets) {
        this.workSheets = workSheets;
    }

    public List<WorkSheet> getWorkSheets() {
        return workSheets;
    }

    public static class WorkSheet {
        private final String title;
        private final String creator;
        private final int status;
        private final String statusText;
        private final long time;
        private final int urgeFlag;

        public WorkSheet(String title, String creator, int status, String statusText, long time, int urgeFlag) {
            this.title = title;
            this.creator = creator;
            this.status = status;
            this.statusText = statusText;
            this.time = time;
            this.urgeFlag = urgeFlag;
        }

        public String getTitle() {
            return title;
        }

        public String getCreator() {
            return creator;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public long getTime() {
            return time;
        }

        public int getUrgeFlag() {
            return urgeFlag;
        }
    }
}
