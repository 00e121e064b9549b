/*
 * Carries the study map result: a list of per-job study status entries and one overall progress
 * value.
 */
package com.hb.enterprisev3.net.model.map;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStudyMapResultData implements Serializable {
    private List<JobStudyStatusModel> jobs;
    /**
     * 整比进度
     */
    private float allProgress;

    public float getAllProgress() {
        return allProgress;
    }

    /**
     * Stores an empty list when none was set, so the result is never null and later calls return
     * that same list.
     */
    public List<JobStudyStatusModel> getJobs() {
        if (jobs == null) {
            jobs = new ArrayList<>();
        }
        return jobs;
    }

    public void setAllProgress(float allProgress) {
        this.allProgress = allProgress;
    }

    public void setJobs(List<JobStudyStatusModel> jobs) {
        this.jobs = jobs;
    }
}
