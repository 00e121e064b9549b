/*
 * Serializable page of exams, with the total exam count and the total page count.
 */
package com.hb.enterprisev3.net.model.exam;

import java.io.Serializable;
import java.util.List;

public class GetExamPaperResultData implements Serializable {
	
	
	private List<ExamModel> currentPageData;
	
	private int totalSize;
	
	private int totalPageSize;

	/**
	 * Returns the list as set. It stays null until setCurrentPageData is called, so callers must
	 * check it before iterating.
	 */
	public List<ExamModel> getCurrentPageData() {
		return currentPageData;
	}

	public int getTotalPageSize() {
		return totalPageSize;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setCurrentPageData(List<ExamModel> currentPageData) {
		this.currentPageData = currentPageData;
	}

	public void setTotalPageSize(int totalPageSize) {
		this.totalPageSize = totalPageSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
	
	
}
