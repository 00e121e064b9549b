/*
 * Serializable entry for one training campaign. It holds an id, title, picture and detail URLs, a
 * detail time as a string, a browse count and a detail information text. It carries no logic, and
 * each accessor reads or writes one field.
 */
package com.hb.enterprisev3.net.model.trainplan;

import java.io.Serializable;

/**
 * 主动宣传培训实体类
 */
public class TrainingDynamicModel implements Serializable {
    
    private String trainingCampaignDetailUrl;
    
    private String trainingCampaignId;
    
    private String trainingCampaignPicUrl;
    
    private String trainingCampaignTitle;
    
    /**
     * Backs getTrainingDetailTime() and setTrainingDetailTime(); because the accessor names differ
     * from this field name, a search for the field finds only those two methods.
     */
    private String trainingCetailTime;
    
    /**
     * Held as a long, so counts beyond the int range fit; nothing stops it from going negative.
     */
    private long trainingDetailBrowseCount;
    
    private String trainingDetailInformation;
    
    public String getTrainingCampaignDetailUrl() {
        return trainingCampaignDetailUrl;
    }
    
    public String getTrainingCampaignId() {
        return trainingCampaignId;
    }
    
    public String getTrainingCampaignPicUrl() {
        return trainingCampaignPicUrl;
    }
    
    public String getTrainingCampaignTitle() {
        return trainingCampaignTitle;
    }
    
    public long getTrainingDetailBrowseCount() {
        return trainingDetailBrowseCount;
    }
    
    public String getTrainingDetailInformation() {
        return trainingDetailInformation;
    }
    
    public String getTrainingDetailTime() {
        return trainingCetailTime;
    }
    
    public void setTrainingCampaignDetailUrl(String trainingCampaignDetailUrl) {
        this.trainingCampaignDetailUrl = trainingCampaignDetailUrl;
    }
    
    public void setTrainingCampaignId(String trainingCampaignId) {
        this.trainingCampaignId = trainingCampaignId;
    }
    
    public void setTrainingCampaignPicUrl(String trainingCampaignPicUrl) {
        this.trainingCampaignPicUrl = trainingCampaignPicUrl;
    }
    
    public void setTrainingCampaignTitle(String trainingCampaignTitle) {
        this.trainingCampaignTitle = trainingCampaignTitle;
    }
    
    public void setTrainingDetailBrowseCount(long trainingDetailBrowseCount) {
        this.trainingDetailBrowseCount = trainingDetailBrowseCount;
    }
    
    public void setTrainingDetailInformation(String trainingDetailInformation) {
        this.trainingDetailInformation = trainingDetailInformation;
    }
    
    /**
     * The parameter shares the field's name, so the this. prefix is what makes the assignment
     * reach the field.
     */
    public void setTrainingDetailTime(String trainingCetailTime) {
        this.trainingCetailTime = trainingCetailTime;
    }
    
}
