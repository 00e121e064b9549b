package com.hb.enterprisev3.net.model.event;

/**
 * ACTION：APP通知课程地图当前进度（更新标签和进度条）
 * */
public class EventChangedMapStudyProgress {
}
