/*
 * Holds a push message's action type, action detail and custom extras, and is serializable.
 */
package com.hb.enterprisev3.net.model.jpushmessage;

import java.io.Serializable;

/**
 * 消息推送信息
 */
public class JPushMessageModel implements Serializable {

	private ActionDetailModel actionDetail; // 打开对应功能页面而携带的信息
	/**
	 * Defaults to 0 when never set.
	 */
	private int actionType; // 打开对应功能页面的类型
	private CustomizeExtraModel customizeExtras;

	public ActionDetailModel getActionDetail() {

		// Creates and stores an empty ActionDetailModel on first access, so callers never receive
		// null.
		if (actionDetail == null) {
			actionDetail = new ActionDetailModel();
		}

		return actionDetail;
	}

	public int getActionType() {
		return actionType;
	}

	public CustomizeExtraModel getCustomizeExtras() {

		// Creates and stores an empty CustomizeExtraModel when none is set, like actionDetail
		// above.
		if (customizeExtras == null) {
			customizeExtras = new CustomizeExtraModel();
		}

		return customizeExtras;
	}

	public void setActionDetail(ActionDetailModel actionDetail) {
		this.actionDetail = actionDetail;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public void setCustomizeExtras(CustomizeExtraModel customizeExtras) {
		this.customizeExtras = customizeExtras;
	}
}
