/*
 * Serializable page of evaluation records, with the page number and the total record count. The
 * list getter never yields null.
 */
package com.hb.enterprisev3.net.model.evaluation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEvaluationListResultData implements Serializable {

	private List<EvaluationModel> evaluationList;
	
	private int pageNO;
	
	private int totalSize;

	public List<EvaluationModel> getEvaluationList() {
		// Lazily creates and keeps an empty list, so callers can iterate or add without a null
		// check. A later setEvaluationList call replaces that list, and null may be set again.
		if (evaluationList == null) {
			evaluationList = new ArrayList<EvaluationModel>();
		}
		return evaluationList;
	}


	public int getPageNO() {
		return pageNO;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setEvaluationList(List<EvaluationModel> evaluationList) {
		this.evaluationList = evaluationList;
	}


	public void setPageNO(int pageNO) {
		this.pageNO = pageNO;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
}
