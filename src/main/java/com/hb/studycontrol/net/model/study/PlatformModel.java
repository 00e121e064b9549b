package com.hb.studycontrol.net.model.study;

/**
 * 学习平台信息，与应用的平台信息同形
 */
public class PlatformModel extends com.hb.enterprisev3.net.model.video.PlatformModel {
}
