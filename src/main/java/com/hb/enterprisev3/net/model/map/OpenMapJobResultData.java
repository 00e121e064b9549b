/*
 * Serializable result of opening a job on the map; it holds only the job id string.
 */
package com.hb.enterprisev3.net.model.map;

import java.io.Serializable;

/**
 * 开启岗位的请求结果，岗位代码由请求方写入
 */
public class OpenMapJobResultData implements Serializable {
    private String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
