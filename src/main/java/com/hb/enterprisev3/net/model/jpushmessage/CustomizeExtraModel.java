package com.hb.enterprisev3.net.model.jpushmessage;

/**
 * 自定义数据
 */
public class CustomizeExtraModel {
}
