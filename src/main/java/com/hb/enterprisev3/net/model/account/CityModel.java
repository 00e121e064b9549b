/*
 * Holds one city's id and name as strings. It is Serializable, so it can be written out along with
 * an object that contains it.
 */
package com.hb.enterprisev3.net.model.account;

import java.io.Serializable;

/**
 * 市（ProvinceModel 的城市列表项）
 */
public class CityModel implements Serializable {
    private String cityId; // 市ID
    private String cityName; // 市名称

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
