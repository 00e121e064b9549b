package com.hb.practice.net.model.exam;

import java.io.Serializable;

/**
 * 交卷的返回数据
 */
public class SubmitAnwerResultData implements Serializable {

	private static final long serialVersionUID = 1L;
}
