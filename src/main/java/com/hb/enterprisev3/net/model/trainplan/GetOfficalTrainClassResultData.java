/*
 * Serializable result for one page of officially published training classes, with the page number
 * as an int. Its list getter returns a stored empty ArrayList instead of null, so callers can
 * iterate without a null check; pageNo is 0 until set.
 */
package com.hb.enterprisev3.net.model.trainplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取官方发布的培训类请求结果
 */
public class GetOfficalTrainClassResultData implements Serializable {
    
    private List<OfficalTrainingClassModel> officalTrainingClassList;
    
    private int pageNo;
    
    public List<OfficalTrainingClassModel> getOfficalTrainingClassList() {
        if (officalTrainingClassList == null) {
            officalTrainingClassList = new ArrayList<OfficalTrainingClassModel>();
        }
        return officalTrainingClassList;
    }
    
    public int getPageNo() {
        return pageNo;
    }
    
    /**
     * The reference is kept as given; later changes to that list show through the getter.
     */
    public void setOfficalTrainingClassList(List<OfficalTrainingClassModel> officalTrainingClassList) {
        this.officalTrainingClassList = officalTrainingClassList;
    }
    
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    
}
