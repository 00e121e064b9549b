/*
 * Serializable type that stands for the outcome of submitting a paper and has no fields.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;

/**
 * 交卷结果（客户端不读其中的字段）
 */
public class SubmitAnwerResultData implements Serializable {

	private static final long serialVersionUID = 1L;
}
