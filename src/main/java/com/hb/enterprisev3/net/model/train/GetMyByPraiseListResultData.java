/*
 * Result holder for a list of praise records and an int direct value. getPraiseList() never
 * returns null; the first time it finds none, it stores a new empty ArrayList.
 */
package com.hb.enterprisev3.net.model.train;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取获赞列表响应结果
 * 
 */
public class GetMyByPraiseListResultData {
    
    private int direct;
    
    private List<PraiseModel> praiseList;
    
    public int getDirect() {
        return direct;
    }
    
    public List<PraiseModel> getPraiseList() {
        if (praiseList == null) {
            praiseList = new ArrayList<PraiseModel>();
        }
        return praiseList;
    }
    
    public void setDirect(int direct) {
        this.direct = direct;
    }
    
    /**
     * A null stored here becomes an empty list on the next getPraiseList().
     */
    public void setPraiseList(List<PraiseModel> praiseList) {
        this.praiseList = praiseList;
    }
    
}
