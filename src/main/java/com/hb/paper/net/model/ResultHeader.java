package com.hb.paper.net.model;

/**
 * 网络通讯返回数据头实体类：与应用的返回数据头相同
 * 
 * code 200 means success; 401 means the session is lost (the base classes post the sign-out
 * events). A fresh header has code 0.
 */
public class ResultHeader extends com.hb.enterprisev3.net.model.ResultHeader {

	private static final long serialVersionUID = 1L;
}
