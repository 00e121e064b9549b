/*
 * Adds nothing to ExamPlatformInfo except a separate type and serialVersionUID.
 */
package com.hb.practice.net.model.exam;

import com.hb.paper.net.model.exam.ExamPlatformInfo;

/**
 * 练习服务的平台信息：与考试的相同（与应用上下文同名的字段，由它复制而来）
 */
public class PracticeExamPlatformInfo extends ExamPlatformInfo {

	private static final long serialVersionUID = 1L;
}
