/*
 * Holds six platform-level id strings and is the base of ParamExtendModel and
 * GetPlatformInfoResultData. Each getter applies the same "-1" default when a value is absent.
 */
package com.hb.enterprisev3.net.model.video;

/**
 * 平台信息
 * 
 */
public class PlatformModel {
	/**
	 * 组织ID
	 */
	private String orgId;
	
	/**
	 * 学年ID
	 */
	private String plmId;
	/**
	 * 专业ID
	 */
	private String prmId;
	/**
	 * 学期ID
	 */
	private String pvmId;
	/**
	 * 子专业ID
	 */
	private String subPrmId;
	/**
	 * 单位ID
	 */
	private String unitId;

	/**
	 * Each getter swaps a null field for "-1" and stores it, so the field stays "-1" until a
	 * setter assigns another value, null included.
	 */
	public String getOrgId() {
		if(null == orgId)
			orgId = "-1";
		return orgId;
	}
	public String getPlmId() {
		if(null == plmId)
			plmId = "-1";
		return plmId;
	}
	public String getPrmId() {
		if(null == prmId)
			prmId = "-1";
		return prmId;
	}
	public String getPvmId() {
		if(null == pvmId)
			pvmId = "-1";
		return pvmId;
	}
	public String getSubPrmId() {
		if(null == subPrmId)
			subPrmId = "-1";
		return subPrmId;
	}
	public String getUnitId() {
		if(null == unitId)
			unitId = "-1";
		return unitId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public void setPlmId(String plmId) {
		this.plmId = plmId;
	}
	public void setPrmId(String prmId) {
		this.prmId = prmId;
	}
	public void setPvmId(String pvmId) {
		this.pvmId = pvmId;
	}
	public void setSubPrmId(String subPrmId) {
		this.subPrmId = subPrmId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
}
