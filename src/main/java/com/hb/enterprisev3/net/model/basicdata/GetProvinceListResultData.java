/*
 * Holds the province list from the province-list reply, never handing out null.
 */
package com.hb.enterprisev3.net.model.basicdata;

import com.hb.enterprisev3.net.model.account.ProvinceModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省份列表网络请求返回数据
 */
public class GetProvinceListResultData implements Serializable {

    private List<ProvinceModel> province;

    public List<ProvinceModel> getProvince() {
        // A missing list becomes a stored empty list, so callers can iterate without a null check
        // and additions are kept.
        if (province == null) {
            province = new ArrayList<ProvinceModel>();
        }

        return province;
    }

    public void setProvince(List<ProvinceModel> province) {
        this.province = province;
    }

}
