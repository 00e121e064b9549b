/*
 * Option of a choice question. It carries both its correctness and the learner's selection, so the
 * two can be compared option by option.
 */
package com.hb.studycontrol.net.model.homework;

/**
 * 作业题选项
 */
public class HomeWorkContentOptionModel {
	/** 选项内容（HTML） */
	private String optionsName;
	/** 是否为正确选项 */
	private boolean correct;
	/** 是否已选 */
	private boolean selected;

	public String getOptionsName() {
		return optionsName;
	}

	public void setOptionsName(String optionsName) {
		this.optionsName = optionsName;
	}

	public boolean isCorrect() {
		return correct;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
