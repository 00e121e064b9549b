/*
 * Pairs an exam type code with the number of exams of that type.
 */
package com.hb.enterprisev3.net.model.exam;

public class ExamTypeModel {

	
	/**
	 * 考试数量
	 */
	private int examNumber;
	
	/**
	 * 考试类型
	 */
	private int examType;

	public int getExamNumber() {
		return examNumber;
	}

	public int getExamType() {
		return examType;
	}

	public void setExamNumber(int examNumber) {
		this.examNumber = examNumber;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}
	
	
}
