/*
 * Holds the company list from a response.
 */
package com.hb.enterprisev3.net.model.account;

import com.hb.enterprisev3.net.model.user.CompanyModel;

import java.util.ArrayList;
import java.util.List;

public class GetCompanyListResultData {

	private List<CompanyModel> companyList;

	public List<CompanyModel> getCompanyList() {
		// When no list is set, a new empty list is returned each time but not stored, so items
		// added to it are lost.
		return this.companyList == null ? new ArrayList<CompanyModel>() : this.companyList;
	}

	public void setCompanyList(List<CompanyModel> companyList) {
		this.companyList = companyList;
	}

}
