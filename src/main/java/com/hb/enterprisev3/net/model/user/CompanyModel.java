/*
 * Holds a company's identity and codes: ID, name, logo URL, domain, listing state, acceptance code
 * and security codes. Two getters fill in defaults on read and store them in their fields:
 * getCompanyId uses an empty string and getListingState uses "-1". getCompanyDomain replaces the
 * stored domain with the current server domain on every call. equals and hashCode both go through
 * getCompanyId, so companies match on ID alone and a missing ID behaves like an empty one.
 */
package com.hb.enterprisev3.net.model.user;

import com.hb.enterprisev3.AppConfig;

import java.io.Serializable;

/**
 * 作用:公司信息
 */

public class CompanyModel implements Serializable {

    private String acceptanceCode;
    private String companyDomain;
    private String companyId;
    private String companyLogoUrl;
    private String companyName;
    private String listingState;//上下架状态
    private String securityCode;
    private String securityShort;

    public String getAcceptanceCode() {
        return acceptanceCode;
    }

    public String getCompanyDomain() {
        // 域名总是取自当前服务器配置
        companyDomain = AppConfig.getServerDomain();
        return companyDomain;
    }

    public String getCompanyId() {
        if (companyId == null) {
            companyId = "";
        }
        return companyId;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getListingState() {
        if (listingState == null) {
            // The "-1" default is written back into the field, so later reads and any serialized
            // copy carry it as well.
            listingState = "-1";
        }
        return listingState;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getSecurityShort() {
        return securityShort;
    }

    public void setAcceptanceCode(String acceptanceCode) {
        this.acceptanceCode = acceptanceCode;
    }

    public void setCompanyDomain(String companyDomain) {
        this.companyDomain = companyDomain;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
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

    @Override
    public boolean equals(Object o) {
        if (o instanceof CompanyModel) {
            CompanyModel companyModel = (CompanyModel) o;
            // The receiver's ID also goes through getCompanyId, so a null on this side compares as "".
            return getCompanyId().equals(companyModel.getCompanyId());
        } else {
            // Any argument that is not a CompanyModel, including null, falls back to Object's
            // identity test, which returns false for it.
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // getCompanyId stores "" for a null ID, so the hash is never taken on null and a missing
        // ID hashes like an empty one, matching equals.
        return getCompanyId().hashCode();
    }

}
