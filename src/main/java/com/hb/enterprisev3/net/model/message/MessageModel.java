/*
 * Serializable notice list entry holding an id, a title, a type, a publish time as a string and an
 * integer read flag. Equality and hash use the notice id alone. A list lookup or removal therefore
 * finds an entry even when its title or read state differs from the copy in hand.
 */
package com.hb.enterprisev3.net.model.message;

import java.io.Serializable;

/**
 * 通知列表项
 */
public class MessageModel implements Serializable {
    private String noticeId;
    private String noticeTitle;
    private String noticeType;
    private String publicTime;
    private int read;

    /**
     * 以通知ID判断是否同一条通知
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MessageModel) {
            String id = ((MessageModel) obj).getNoticeId();
            // A null id equals only another null id. The check is instanceof, so a subclass
            // instance with the same id also counts as equal.
            return noticeId == null ? id == null : noticeId.equals(id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same id gives the same hash, and a null id maps to 0.
        return noticeId == null ? 0 : noticeId.hashCode();
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
