/*
 * Result holder for the list of training campaign entries. getTrainingCampaignList() never returns
 * null; on the first call without a list, it creates, stores and returns an empty ArrayList.
 */
package com.hb.enterprisev3.net.model.trainplan;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取关于主动宣传培训列表请求结果
 */
public class TrainingDynamicListResultData {
    
    private List<TrainingDynamicModel> trainingCampaignList;
    
    public List<TrainingDynamicModel> getTrainingCampaignList() {
        if (trainingCampaignList == null) {
            trainingCampaignList = new ArrayList<TrainingDynamicModel>();
        }
        return trainingCampaignList;
    }
    
    /**
     * A null passed here is turned into a fresh empty list on the next get.
     */
    public void setTrainingCampaignList(List<TrainingDynamicModel> trainingCampaignList) {
        this.trainingCampaignList = trainingCampaignList;
    }
    
}
