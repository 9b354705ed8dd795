/*
 * Stand-in for the vendor QR SDK's parsed-QR result (the SDK is not served). VNPayQR.parsePayload
 * fills it from an EMVCo merchant QR; the host serializes it with Gson and reads it back.
 */
package com.brarador.qr;

import java.util.List;

public class VnpayQRReturnEntity {
    public String qrType;
    public String merchantName;
    public String terminalName;
    public String terminalCode;
    public String chargeBilling;
    public String billNo;
    public String service;
    public String customerCode;
    public String amount;
    public Address address;
    public List<Item> items;

    public String getQrType() { return qrType; }
    public String getMerchantName() { return merchantName; }
    public String getTerminalName() { return terminalName; }
    public String getTerminalCode() { return terminalCode; }
    public String getChargeBilling() { return chargeBilling; }
    public String getBillNo() { return billNo; }
    public String getService() { return service; }
    public String getCustomerCode() { return customerCode; }
    public String getAmount() { return amount; }
    public Address getAddress() { return address; }
    public List<Item> getItems() { return items; }

    public static class Address {
        public String address;
        public String districtName;
        public String cityName;
        public String personName;
        public String phone;
        public String email;

        public String getAddress() { return address; }
        public String getDistrictName() { return districtName; }
        public String getCityName() { return cityName; }
        public String getPersonName() { return personName; }
        public String getPhone() { return phone; }
        public String getEmail() { return email; }
    }

    public static class Item {
        public String quantity;
        public String qrInfor;
        public String note;

        public String getQuantity() { return quantity; }
        public String getQrInfor() { return qrInfor; }
        public String getNote() { return note; }
    }
}
