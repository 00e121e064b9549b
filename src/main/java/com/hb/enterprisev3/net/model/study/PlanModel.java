/*
 * Holds three planned counts (exams, job lessons and optional lessons) as plain ints with getters
 * and setters and no checks or derived values.
 */
package com.hb.enterprisev3.net.model.study;

import java.io.Serializable;

public class PlanModel implements Serializable {
    /**
     * All three counts stay 0 when their setters are never called.
     */
    private int examNum;
    private int jobLessonNum;
    private int optionalLessonNum;

    public int getExamNum() {
        return examNum;
    }

    public int getJobLessonNum() {
        return jobLessonNum;
    }

    public int getOptionalLessonNum() {
        return optionalLessonNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public void setJobLessonNum(int jobLessonNum) {
        this.jobLessonNum = jobLessonNum;
    }

    public void setOptionalLessonNum(int optionalLessonNum) {
        this.optionalLessonNum = optionalLessonNum;
    }
}
