/*
 * Serializable study point on a job map, with an id, a name and a status. Its identity rests on
 * the id alone, so lists and hash-based collections treat two instances with the same id as one
 * point, whatever their name or status.
 */
package com.hb.enterprisev3.net.model.map;

import java.io.Serializable;

/**
 * 岗位地图中的学习点
 */
public class StudyPointModel implements Serializable {
    /**
     * 学习点代码
     */
    private String id;
    /**
     * 学习点名称
     */
    private String name;
    /**
     * 0 未开启，1 学习中，2 已通过
     */
    private int status;

    /**
     * 以学习点代码判断是否同一学习点
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StudyPointModel) {
            String other = ((StudyPointModel) obj).getId();
            // Two null ids count as equal, and a null id never equals a non-null one.
            return id == null ? other == null : id.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, with 0 for null, so equal points always share a hash.
        return id == null ? 0 : id.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
