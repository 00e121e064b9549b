/*
 * Plain data holder for one notice's details: content, creator name, id, title, an integer type
 * and a publish time kept as text.
 */
package com.hb.enterprisev3.net.model.message;

public class DetailDemo {
    private String content;
    private String createUserName;
    private String noticeId;
    private String noticeTitle;
    /**
     * noticeType is a bare int with no constants or checks here, so any value a caller sets is
     * kept as is.
     */
    private int noticeType;
    /**
     * publicTime is stored as the String it is given, with no parsing or format check.
     */
    private String publicTime;

    public String getContent() {
        return content;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }
}
