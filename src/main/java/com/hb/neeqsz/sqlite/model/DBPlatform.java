/*
 * Maps one company's platform record to a DBPlatform row through ActiveAndroid. The row holds a
 * company id, the company name and six further id strings, each stored in the column of the same
 * name, with plain getters and setters.
 */
package com.hb.neeqsz.sqlite.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 本机保存的公司平台信息
 */
@Table(name = "DBPlatform")
public class DBPlatform extends Model {

	/**
	 * A boxed Long, so the id can be null when unset, unlike a primitive long, which would default
	 * to 0.
	 */
	@Column(name = "companyId")
	private Long companyId;

	@Column(name = "company")
	private String company; // 公司名称

	@Column(name = "plmId")
	private String plmId;

	@Column(name = "pvmId")
	private String pvmId;

	@Column(name = "prmId")
	private String prmId;

	@Column(name = "subPrmId")
	private String subPrmId;

	@Column(name = "unitId")
	private String unitId;

	@Column(name = "orgId")
	private String orgId;

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getPlmId() {
		return plmId;
	}

	public void setPlmId(String plmId) {
		this.plmId = plmId;
	}

	public String getPvmId() {
		return pvmId;
	}

	public void setPvmId(String pvmId) {
		this.pvmId = pvmId;
	}

	public String getPrmId() {
		return prmId;
	}

	public void setPrmId(String prmId) {
		this.prmId = prmId;
	}

	public String getSubPrmId() {
		return subPrmId;
	}

	public void setSubPrmId(String subPrmId) {
		this.subPrmId = subPrmId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
