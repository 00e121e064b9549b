/*
 * Adds nothing to ExamInterfaceParams except its own serialVersionUID.
 */
package com.hb.practice.net.model.exam;

import com.hb.paper.net.model.exam.ExamInterfaceParams;

/**
 * 练习服务的接口路径：与考试的相同
 */
public class PracticeExamInterfaceParams extends ExamInterfaceParams {

	private static final long serialVersionUID = 1L;
}
