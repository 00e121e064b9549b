package com.hb.enterprisev3.net.model.event;

import com.hb.enterprisev3.net.model.train.TrainModel;

/**
 * 更新培训信息
 * */
public class EventUpdateTrainInfo extends TrainModel {}
