package com.hb.cas.net.model;

/**
 * 登录服务返回数据头实体类：与应用的返回数据头相同
 * 
 * code 200 means success; 500 wrong account or password (or a failed request), 501 company error.
 * 
 * @ClassName: ResultHeader
 */
public class ResultHeader extends com.hb.enterprisev3.net.model.ResultHeader {

	private static final long serialVersionUID = 1L;
}
