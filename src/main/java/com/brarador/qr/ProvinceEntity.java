/*
 * A Gson model of a district record. Each field is bound to the JSON key in its @SerializedName,
 * so "province_id" fills provinceId and every other key matches its field name. All values are
 * held as strings, including id and status, and the class only stores and returns them.
 */
package com.brarador.qr;

import com.google.gson.annotations.SerializedName;

public class ProvinceEntity {
    @SerializedName("id")
    private String id;

    @SerializedName("district")
    private String district;

    @SerializedName("province_id")
    private String provinceId;

    @SerializedName("province")
    private String province;

    @SerializedName("status")
    private String status;

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getStatus() {
        return status;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
