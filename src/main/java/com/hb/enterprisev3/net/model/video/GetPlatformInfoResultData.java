package com.hb.enterprisev3.net.model.video;

/**
 * 请求获取平台信息-数据模型
 * 
 */
public class GetPlatformInfoResultData extends PlatformModel{
}
