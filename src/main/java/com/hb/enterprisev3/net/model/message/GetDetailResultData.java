/*
 * Wraps a single notice detail object.
 */
package com.hb.enterprisev3.net.model.message;

import java.io.Serializable;

public class GetDetailResultData implements Serializable {
    private DetailDemo noticeInfo;

    /**
     * When unset, creates and stores an empty DetailDemo, so the result is never null, though its
     * fields may be.
     */
    public DetailDemo getNoticeInfo() {
        if (noticeInfo == null) {
            noticeInfo = new DetailDemo();
        }
        return noticeInfo;
    }

    public void setNoticeInfo(DetailDemo noticeInfo) {
        this.noticeInfo = noticeInfo;
    }
}
