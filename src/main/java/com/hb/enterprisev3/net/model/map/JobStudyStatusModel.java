/*
 * Describes one job's study state (id, name, progress, status code and finished/total counts), and
 * its identity is its id alone.
 */
package com.hb.enterprisev3.net.model.map;

import java.io.Serializable;

public class JobStudyStatusModel implements Serializable {
    /**
     * 岗位代码
     */
    private String id;
    /**
     * 岗位名称
     */
    private String name;
    /**
     * 岗位进度
     */
    private float progress;
    private int status;
    private int finishNum;
    private int totalNum;

    /**
     * Two models are equal when their ids match, whatever their name, progress or counts. Because
     * getId turns null into the empty string, two models without ids compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            JobStudyStatusModel model = (JobStudyStatusModel) obj;
            if (getId().equals(model.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the normalized id so the result agrees with equals.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public int getFinishNum() {
        return finishNum;
    }

    /**
     * 岗位代码
     */
    public String getId() {
        // Writes the empty string back into a null id, and both equals and hashCode rely on this.
        if (id == null) {
            id = "";
        }
        return id;
    }

    public String getName() {
        return name;
    }

    public float getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {

        this.status = status;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
