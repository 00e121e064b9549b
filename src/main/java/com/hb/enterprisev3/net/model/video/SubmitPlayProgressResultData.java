package com.hb.enterprisev3.net.model.video;

/**
 * 提交播放节点信息-数据模型
 */
public class SubmitPlayProgressResultData extends PlayInitResultData{
}
