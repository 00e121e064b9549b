/*
 * Holds one page of notices with its page number and total size.
 */
package com.hb.enterprisev3.net.model.message;

import java.util.ArrayList;
import java.util.List;

public class GetMessagePagerResultData {
    private List<MessageModel> noticeList;
    private int pageNO;

    private int totalSize;

    /**
     * Stores an empty list on first read when none was set, so a non-null list is always returned.
     * An empty page and an unset one look the same to callers.
     */
    public List<MessageModel> getNoticeList() {
        if (noticeList == null) {
            noticeList = new ArrayList<>();
        }
        return noticeList;
    }

    public int getPageNO() {
        return pageNO;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setNoticeList(List<MessageModel> noticeList) {
        this.noticeList = noticeList;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
