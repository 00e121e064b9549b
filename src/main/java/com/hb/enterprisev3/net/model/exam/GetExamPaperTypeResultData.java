/*
 * Wraps the list of exam types. The getter returns null when no list was set.
 */
package com.hb.enterprisev3.net.model.exam;

import java.util.List;

public class GetExamPaperTypeResultData {
	
	private List<ExamTypeModel> examTypeList;

	public List<ExamTypeModel> getExamTypeList() {
		return examTypeList;
	}

	public void setExamTypeList(List<ExamTypeModel> examTypeList) {
		this.examTypeList = examTypeList;
	}
	
	
}
