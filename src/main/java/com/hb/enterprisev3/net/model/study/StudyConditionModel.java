/*
 * Holds one course type's counts (courseToStudy, courseStudying, courseStudied), and its identity
 * is its courseTypeId alone.
 */
package com.hb.enterprisev3.net.model.study;

public class StudyConditionModel {
    private int courseTypeId;

    private int courseToStudy;

    private int courseStudying;

    private int courseStudied;


    /**
     * Equal when the course type ids match, ignoring the three counters. This lets indexOf find a
     * list entry from a probe that holds only an id.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof StudyConditionModel) {
            StudyConditionModel target = (StudyConditionModel) obj;
            if (getCourseTypeId() == target.getCourseTypeId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the id itself, so equal models hash alike; for example, type 4 hashes to 4.
     */
    @Override
    public int hashCode() {
        return getCourseTypeId();
    }

    public int getCourseStudied() {
        return courseStudied;
    }

    public int getCourseStudying() {
        return courseStudying;
    }

    public int getCourseToStudy() {
        return courseToStudy;
    }

    public int getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseStudied(int courseStudied) {
        this.courseStudied = courseStudied;
    }

    public void setCourseStudying(int courseStudying) {
        this.courseStudying = courseStudying;
    }

    public void setCourseToStudy(int courseToStudy) {
        this.courseToStudy = courseToStudy;
    }

    public void setCourseTypeId(int courseTypeId) {
        this.courseTypeId = courseTypeId;
    }
}
