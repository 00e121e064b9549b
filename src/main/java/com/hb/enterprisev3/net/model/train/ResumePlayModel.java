/*
 * Identifies where playback resumes through a course ID and a courseware ID, both strings that
 * stay null until set.
 */
package com.hb.enterprisev3.net.model.train;

/**
 * 作用:续播model
 */
public class ResumePlayModel {

    private String courseId;
    private String coursewareId;

    public String getCourseId() {
        return courseId;
    }


    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }
}
