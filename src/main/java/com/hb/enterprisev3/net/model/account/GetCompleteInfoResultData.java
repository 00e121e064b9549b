/*
 * Holds a company's name, listing state, security code and security short value. Of these, only
 * the security short value is replaced by an empty string when it is null; the others may be
 * returned as null.
 */
package com.hb.enterprisev3.net.model.account;

import java.io.Serializable;

public class GetCompleteInfoResultData implements Serializable {

	private String companyName;

	private String listingState;

	private String securityCode;

	private String securityShort;

	public String getCompanyName() {
		return this.companyName;
	}

	public String getListingState() {
		return this.listingState;
	}

	public String getSecurityCode() {
		return this.securityCode;
	}

	public String getSecurityShort() {
		// The empty string is written back to the field, so later reads and serialization see it
		// instead of null.
		if (this.securityShort == null) {
			this.securityShort = "";
		}
		return this.securityShort;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setListingState(String listingState) {
		this.listingState = listingState;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public void setSecurityShort(String securityShort) {
		this.securityShort = securityShort;
	}

}
