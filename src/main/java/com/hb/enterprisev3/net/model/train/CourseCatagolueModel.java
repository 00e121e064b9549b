/*
 * Describes one course in a course catalogue by its ID, its name and a schedule value. Two
 * instances are equal when their course IDs match, so set and list lookups match on the ID alone.
 */
package com.hb.enterprisev3.net.model.train;

import java.io.Serializable;

public class CourseCatagolueModel implements Serializable{

    private String courseId;
    private String courseName;
    private double schedule;


    public String getCourseId() {
        return courseId;
    }


    public String getCourseName() {
        return courseName;
    }


    public double getSchedule() {
        return schedule;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSchedule(double schedule) {
        this.schedule = schedule;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (null != o && o instanceof CourseCatagolueModel) {
            CourseCatagolueModel courseModel = (CourseCatagolueModel) o;
            // Name and schedule are ignored, so two entries for the same course ID with different
            // schedules compare equal.
            if (this.getCourseId().equals(courseModel.getCourseId())) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the ID that equals compares; a null ID hashes to 0.
        return getCourseId() == null ? 0 : getCourseId().hashCode();
    }
}
