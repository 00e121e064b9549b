/*
 * Carries one page of the study archive: a page number, a total size and the courses on that page,
 * each a CourseCenterModel.
 */
package com.hb.enterprisev3.net.model.study.studyarchives;

import com.hb.enterprisev3.net.model.course.CourseCenterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用:学习档案
 */
public class GetStudyArchivesResultData {

    private int pageNO;
    private int totalSize;
    private List<CourseCenterModel> studyArchivesList;

    public int getPageNO() {
        return pageNO;
    }

    public List<CourseCenterModel> getStudyArchivesList() {
        // With no list set, a new empty list is returned on each call and is not stored, so items
        // added to it are not kept.
        if(studyArchivesList==null){
            return new ArrayList<>();
        }
        return studyArchivesList;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

    public void setStudyArchivesList(List<CourseCenterModel> studyArchivesList) {
        this.studyArchivesList = studyArchivesList;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }


}
