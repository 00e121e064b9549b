/*
 * Holds a snapshot of a learner's current study counters as independent ints. It covers job,
 * option and train lessons, exams and evaluations, plus one progress number. Every value is stored
 * and returned unchanged, with no derivation or range check.
 */
package com.hb.enterprisev3.net.model.study;

import java.io.Serializable;

public class CurrentStudyModel implements Serializable {
    /**
     * studyProgressNum is an int, unlike the float progress fields of the map models, so no
     * fractional part can be held here.
     */
    private int studyProgressNum;
    /**
     * Each lesson kind (job, option, train) has a Done, a Yet and an Ing counter, and the Ing ones
     * are declared further down. No method combines or checks them, so any total across the three
     * has to be summed by the caller; for example, 3, 5 and 2 give 10.
     */
    private int jobLessonNumDone;
    private int jobLessonNumYet;
    private int optionLessonNumDone;
    private int optionLessonNumYet;
    private int trainLessonNumDone;
    private int trainLessonNumYet;
    /**
     * examNumYet and examMissNum are separate from endExamDone below, and no relation between them
     * is enforced.
     */
    private int examNumYet;
    private int examMissNum;
    private int jobLessonNumIng;
    private int optionLessonNumIng;
    private int trainLessonNumIng;
    /**
     * endExamDone and evaluationDone are ints rather than booleans, so callers must read them by
     * value. The setters accept any int, including negatives.
     */
    private int endExamDone;
    private int evaluationDone;
    private int evaluationNumYet;

    public int getEndExamDone() {
        return endExamDone;
    }

    public int getEvaluationDone() {
        return evaluationDone;
    }

    public int getEvaluationNumYet() {
        return evaluationNumYet;
    }

    public int getExamMissNum() {
        return examMissNum;
    }

    public int getExamNumYet() {
        return examNumYet;
    }

    public int getJobLessonNumDone() {
        return jobLessonNumDone;
    }

    public int getJobLessonNumIng() {
        return jobLessonNumIng;
    }

    public int getJobLessonNumYet() {
        return jobLessonNumYet;
    }

    public int getOptionLessonNumDone() {
        return optionLessonNumDone;
    }

    public int getOptionLessonNumIng() {
        return optionLessonNumIng;
    }

    public int getOptionLessonNumYet() {
        return optionLessonNumYet;
    }

    public int getStudyProgressNum() {
        return studyProgressNum;
    }

    public int getTrainLessonNumDone() {
        return trainLessonNumDone;
    }

    public int getTrainLessonNumIng() {
        return trainLessonNumIng;
    }

    public int getTrainLessonNumYet() {
        return trainLessonNumYet;
    }

    public void setEndExamDone(int endExamDone) {
        this.endExamDone = endExamDone;
    }

    public void setEvaluationDone(int evaluationDone) {
        this.evaluationDone = evaluationDone;
    }

    public void setEvaluationNumYet(int evaluationNumYet) {
        this.evaluationNumYet = evaluationNumYet;
    }

    public void setExamMissNum(int examMissNum) {
        this.examMissNum = examMissNum;
    }

    public void setExamNumYet(int examNumYet) {
        this.examNumYet = examNumYet;
    }

    public void setJobLessonNumDone(int jobLessonNumDone) {
        this.jobLessonNumDone = jobLessonNumDone;
    }

    public void setJobLessonNumIng(int jobLessonNumIng) {
        this.jobLessonNumIng = jobLessonNumIng;
    }

    public void setJobLessonNumYet(int jobLessonNumYet) {
        this.jobLessonNumYet = jobLessonNumYet;
    }

    public void setOptionLessonNumDone(int optionLessonNumDone) {
        this.optionLessonNumDone = optionLessonNumDone;
    }

    public void setOptionLessonNumIng(int optionLessonNumIng) {
        this.optionLessonNumIng = optionLessonNumIng;
    }

    public void setOptionLessonNumYet(int optionLessonNumYet) {
        this.optionLessonNumYet = optionLessonNumYet;
    }

    public void setStudyProgressNum(int studyProgressNum) {
        this.studyProgressNum = studyProgressNum;
    }

    public void setTrainLessonNumDone(int trainLessonNumDone) {
        this.trainLessonNumDone = trainLessonNumDone;
    }

    public void setTrainLessonNumIng(int trainLessonNumIng) {
        this.trainLessonNumIng = trainLessonNumIng;
    }

    public void setTrainLessonNumYet(int trainLessonNumYet) {
        this.trainLessonNumYet = trainLessonNumYet;
    }
}
