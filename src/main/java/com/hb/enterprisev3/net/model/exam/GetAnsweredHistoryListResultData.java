/*
 * Holds one page of answered-paper history entries and its page number.
 */
package com.hb.enterprisev3.net.model.exam;

import java.util.ArrayList;

public class GetAnsweredHistoryListResultData {
	
	
	private ArrayList<AnsweredHistoryListModel> answerHistoryList;
	
	private int pageNo;

	/**
	 * Creates and stores an empty ArrayList on the first null read. Later calls return that same
	 * list, so it is never null here.
	 */
	public ArrayList<AnsweredHistoryListModel> getAnswerHistoryList() {
		if (answerHistoryList == null) {
			answerHistoryList = new ArrayList<>();
		}
		return answerHistoryList;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setAnswerHistoryList(ArrayList<AnsweredHistoryListModel> answerHistoryList) {
		this.answerHistoryList = answerHistoryList;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	
	
	
}
