/*
 * Carries one page of the training list: the page number, a total size and the TrainModel entries
 * on that page. It is Serializable, so a whole page can be written with Java serialization.
 */
package com.hb.enterprisev3.net.model.train;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 作用:培训列表resultData
 */
public class GetTrainListResultData implements Serializable {

    private int pageNO;
    private int totalSize;
    private List<TrainModel> trainingClassList;

    public int getPageNO() {
        return pageNO;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public List<TrainModel> getTrainingClassList() {
        // Null is swapped for an empty list stored in the field, so callers can iterate or add
        // without a null check and get the same list back on the next call.
        if(trainingClassList==null){
            trainingClassList = new ArrayList<>();
        }
        return trainingClassList;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setTrainingClassList(List<TrainModel> trainingClassList) {
        this.trainingClassList = trainingClassList;
    }
}
