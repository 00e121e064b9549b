/*
 * Serializable result of opening a study point; it holds only that point's id string, read and
 * written through plain accessors.
 */
package com.hb.enterprisev3.net.model.map;

import java.io.Serializable;

/**
 * 开启学习点的请求结果，学习点代码由请求方写入
 */
public class OpenMapPointResultData implements Serializable {
    private String pointId;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }
}
