/*
 * Describes a training class as a plain set of values: ID, name, image, introduction, signup and
 * training periods, price, state, head counts and progress counts. Each field has a getter and
 * setter, and signupType is the only field with a non-default starting value. Identity rests on
 * trainingClassId alone, because equals and hashCode ignore every other field, so a list or set
 * holding the class can be searched with a model that carries only the ID. It is Serializable, so
 * an instance can be written whole with Java serialization.
 */
package com.hb.enterprisev3.net.model.train;

import java.io.Serializable;

/**
 * 作用:培训
 */
public class TrainModel implements Serializable {

    /**
     * Kept as a double, so fractional percentages survive; the setter enforces no range.
     */
    private double completePercent;
    private int learningCourseNum;
    /**
     * These counts are stored apart from the needStudyOrPass flag, and setting one never updates
     * the other.
     */
    private int needStudyNum;
    private int needPassNum;
    private int remanentDays;
    private String purposeOfTraining;
    /**
     * All times are kept as strings exactly as set; nothing here parses them or checks their
     * format.
     */
    private String signupEndTime;
    private String signupStartTime;
    /**
     * 1 until the server's value is set, so a model built from a push message (class id only)
     * still shows the signup times on the detail screens.
     */
    private int signupType = 1;
    private int toSignupStudent;
    private int totalPersons;
    private String trainClassIntroduce;
    private String trainingClassId;
    private String trainingClassImg;
    private String trainingClassName;
    private int trainingCourseNum;
    private String trainingEndTime;
    private double trainingPrice;
    private String trainingStartTime;
    private int trainingState;
    /**
     * These progress counts are independent fields; nothing here keeps them adding up to
     * trainingCourseNum or to any other total.
     */
    private int unCompleteNum;
    private int completedNum;
    private int unStudyNum;
    private int testedNum;
    private int unTestNum;
    /**
     * Defaults to false until the setter is called.
     */
    private boolean needStudyOrPass;
    /**
     * 当前用户是否已报名
     */
    private boolean signup;



    public double getCompletePercent() {
        return completePercent;
    }


    public int getNeedStudyNum() {
        return needStudyNum;
    }

    public int getNeedPassNum() {
        return needPassNum;
    }

    public String getPurposeOfTraining() {
        return purposeOfTraining;
    }

    public int getRemanentDays() {
        return remanentDays;
    }

    public String getSignupEndTime() {
        return signupEndTime;
    }

    public String getSignupStartTime() {
        return signupStartTime;
    }

    public int getSignupType() {
        return signupType;
    }

    public int getToSignupStudent() {
        return toSignupStudent;
    }

    public int getTotalPersons() {
        return totalPersons;
    }

    public String getTrainClassIntroduce() {
        return trainClassIntroduce;
    }

    public String getTrainingClassId() {
        return trainingClassId;
    }

    public String getTrainingClassImg() {
        return trainingClassImg;
    }

    public String getTrainingClassName() {
        return trainingClassName;
    }

    public int getTrainingCourseNum() {
        return trainingCourseNum;
    }

    public String getTrainingEndTime() {
        return trainingEndTime;
    }

    public double getTrainingPrice() {
        return trainingPrice;
    }

    public String getTrainingStartTime() {
        return trainingStartTime;
    }

    public int getTrainingState() {
        return trainingState;
    }

    public int getUnCompleteNum() {
        return unCompleteNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public int getLearningCourseNum() {
        return learningCourseNum;
    }

    public int getUnStudyNum() {
        return unStudyNum;
    }

    public int getTestedNum() {
        return testedNum;
    }

    public void setCompletePercent(double completePercent) {
        this.completePercent = completePercent;
    }

    public void setNeedStudyOrPass(boolean needStudyOrPass) {
        this.needStudyOrPass = needStudyOrPass;
    }

    public boolean isNeedStudyOrPass() {
        return needStudyOrPass;
    }

    public void setLearningCourseNum(int learningCourseNum) {
        this.learningCourseNum = learningCourseNum;
    }

    public void setNeedStudyNum(int needStudyNum) {
        this.needStudyNum = needStudyNum;
    }

    public void setNeedPassNum(int needPassNum) {
        this.needPassNum = needPassNum;
    }

    public void setPurposeOfTraining(String purposeOfTraining) {
        this.purposeOfTraining = purposeOfTraining;
    }

    public void setRemanentDays(int remanentDays) {
        this.remanentDays = remanentDays;
    }

    public void setSignupEndTime(String signupEndTime) {
        this.signupEndTime = signupEndTime;
    }

    public void setSignupStartTime(String signupStartTime) {
        this.signupStartTime = signupStartTime;
    }

    /**
     * Replaces the default of 1; a model that never has this called keeps 1.
     */
    public void setSignupType(int signupType) {
        this.signupType = signupType;
    }

    public void setToSignupStudent(int toSignupStudent) {
        this.toSignupStudent = toSignupStudent;
    }

    public void setTotalPersons(int totalPersons) {
        this.totalPersons = totalPersons;
    }

    public void setTrainClassIntroduce(String trainClassIntroduce) {
        this.trainClassIntroduce = trainClassIntroduce;
    }

    public void setTrainingClassId(String trainingClassId) {
        this.trainingClassId = trainingClassId;
    }

    public void setTrainingClassImg(String trainingClassImg) {
        this.trainingClassImg = trainingClassImg;
    }

    public void setTrainingClassName(String trainingClassName) {
        this.trainingClassName = trainingClassName;
    }

    public void setTrainingCourseNum(int trainingCourseNum) {
        this.trainingCourseNum = trainingCourseNum;
    }

    public void setTrainingEndTime(String trainingEndTime) {
        this.trainingEndTime = trainingEndTime;
    }

    public void setTrainingPrice(double trainingPrice) {
        this.trainingPrice = trainingPrice;
    }

    public void setTrainingStartTime(String trainingStartTime) {
        this.trainingStartTime = trainingStartTime;
    }

    public void setTrainingState(int trainingState) {
        this.trainingState = trainingState;
    }

    public void setUnCompleteNum(int unCompleteNum) {
        this.unCompleteNum = unCompleteNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public void setUnStudyNum(int unStudyNum) {
        this.unStudyNum = unStudyNum;
    }

    public void setTestedNum(int testedNum) {
        this.testedNum = testedNum;
    }

    public int getUnTestNum() {
        return unTestNum;
    }

    public void setUnTestNum(int unTestNum) {
        this.unTestNum = unTestNum;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // The instanceof test already rejects null and accepts subclasses, so a subclass instance
        // with the same ID compares equal.
        if (null != o && o instanceof TrainModel) {
            TrainModel trainModel = (TrainModel) o;
            // Only the IDs are compared, so two equal models may still differ in signup state,
            // counts or progress.
            if (this.getTrainingClassId().equals(trainModel.getTrainingClassId())) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same ID that equals compares, read from the field directly; a null ID hashes
        // to 0.
        return trainingClassId == null ? 0 : trainingClassId.hashCode();
    }

    public boolean isSignup() {
        return signup;
    }

    /**
     * Changing signup affects neither equals nor hashCode, so a model can be updated while it sits
     * in a hash-based collection.
     */
    public void setSignup(boolean signup) {
        this.signup = signup;
    }
}
