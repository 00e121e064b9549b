/*
 * Serializable entry for one official training class, as listed by GetOfficalTrainClassResultData.
 * It holds the class id and name, a detail link, and the start time and sign-up end time as
 * strings, plus an int state and two int head counts. Accessors only copy values, so no relation
 * among the fields is enforced.
 */
package com.hb.enterprisev3.net.model.trainplan;

import java.io.Serializable;

/**
 * 官方培训班类实体类
 * 
 */
public class OfficalTrainingClassModel implements Serializable {
    
    /**
     * Unlike in GetOfficalTrainDetailResultData, the getter here returns null while the link is
     * unset.
     */
    private String officalDetailLinkUrl;
    
    private String officalTrainingClassId;
    
    private String officalTrainingClassName;
    
    /**
     * Both times are kept as the strings supplied, with no parsing and no check that sign-up ends
     * before or after the start.
     */
    private String officalTrainingStartTime;
    
    /**
     * Int state code; the values it may take are not defined in this class.
     */
    private int officalTrainingState;
    
    /**
     * remainderPersons and signUpPersons are stored separately; nothing recomputes one from the
     * other or keeps either from going negative.
     */
    private int remainderPersons;
    
    private int signUpPersons;
    
    private String signupEndTime;
    
    public String getOfficalDetailLinkUrl() {
        return officalDetailLinkUrl;
    }
    
    public String getOfficalTrainingClassId() {
        return officalTrainingClassId;
    }
    
    public String getOfficalTrainingClassName() {
        return officalTrainingClassName;
    }
    
    public String getOfficalTrainingStartTime() {
        return officalTrainingStartTime;
    }
    
    public int getOfficalTrainingState() {
        return officalTrainingState;
    }
    
    public int getRemainderPersons() {
        return remainderPersons;
    }
    
    public int getSignUpPersons() {
        return signUpPersons;
    }
    
    public String getSignupEndTime() {
        return signupEndTime;
    }
    
    public void setOfficalDetailLinkUrl(String officalDetailLinkUrl) {
        this.officalDetailLinkUrl = officalDetailLinkUrl;
    }
    
    public void setOfficalTrainingClassId(String officalTrainingClassId) {
        this.officalTrainingClassId = officalTrainingClassId;
    }
    
    public void setOfficalTrainingClassName(String officalTrainingClassName) {
        this.officalTrainingClassName = officalTrainingClassName;
    }
    
    public void setOfficalTrainingStartTime(String officalTrainingStartTime) {
        this.officalTrainingStartTime = officalTrainingStartTime;
    }
    
    public void setOfficalTrainingState(int officalTrainingState) {
        this.officalTrainingState = officalTrainingState;
    }
    
    public void setRemainderPersons(int remainderPersons) {
        this.remainderPersons = remainderPersons;
    }
    
    public void setSignUpPersons(int signUpPersons) {
        this.signUpPersons = signUpPersons;
    }
    
    public void setSignupEndTime(String signupEndTime) {
        this.signupEndTime = signupEndTime;
    }
}
