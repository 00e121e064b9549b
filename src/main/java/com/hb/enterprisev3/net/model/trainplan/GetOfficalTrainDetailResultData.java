/*
 * Serializable result holding the detail link of one official training. The getter turns a null
 * link into an empty string and stores it, so it never returns null.
 */
package com.hb.enterprisev3.net.model.trainplan;

import java.io.Serializable;

/**
 * 官方培训课程详情请求响应结果
 * 
 */
public class GetOfficalTrainDetailResultData implements Serializable {
    
    private String officalDetailLinkUrl;
    
    public String getOfficalDetailLinkUrl() {
        if (officalDetailLinkUrl == null) {
            officalDetailLinkUrl = "";
        }
        return officalDetailLinkUrl;
    }
    
    public void setOfficalDetailLinkUrl(String officalDetailLinkUrl) {
        this.officalDetailLinkUrl = officalDetailLinkUrl;
    }
    
}
