/*
 * Holds one province, its ID and name, and its list of cities. Two instances are equal when their
 * IDs match, and hashCode uses the same ID, so sets and maps treat same-ID provinces as one.
 */
package com.hb.enterprisev3.net.model.account;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceModel implements Serializable {
    private ArrayList<CityModel> city;

    private String provinceId; // 省ID
    private String provinceName; // 省名称

    public ArrayList<CityModel> getCity() {
        // Creates and stores an empty list on first access, so a caller can add cities to the
        // returned list and have them kept.
        if (city == null) {
            city = new ArrayList<CityModel>();
        }

        return city;
    }

    public String getProvinceId() {
        // A null ID is replaced by an empty string and stored. Because hashCode calls this,
        // hashing also sets the field.
        if (provinceId == null) {
            provinceId = "";
        }

        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCity(ArrayList<CityModel> city) {
        this.city = city;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public boolean equals(Object o) {
        // Only the IDs are compared, so provinces with the same ID but different names or cities
        // count as equal.
        return o instanceof ProvinceModel && ((ProvinceModel) o).getProvinceId().equals(this.provinceId);
    }

    @Override
    public int hashCode() {
        return getProvinceId().hashCode();
    }
}
