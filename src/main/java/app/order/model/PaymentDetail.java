package app.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * The order info of one product line: who buys, for whom (phone, subscriber type), and for an
 * insurance the owner, vehicle and policy dates; for a partner store its account. The screens
 * fill it through setters or as properties, and it goes out as JSON inside a Product.
 */
public class PaymentDetail {
    @SerializedName("buyer_phone") private String buyerPhone;
    @SerializedName("buyer_name") private String buyerName;
    @SerializedName("product_name") private String productName;
    @SerializedName("owner_name") private String ownerName;
    @SerializedName("address") private String address;
    @SerializedName("vehicle_capacity") private String vehicleCapacity;
    @SerializedName("license_plate") private String licensePlate;
    @SerializedName("chassis_number") private String chassisNumber;
    @SerializedName("engine_number") private String engineNumber;
    @SerializedName("effective_from") private String effectiveFrom;
    @SerializedName("effective_to") private String effectiveTo;
    @SerializedName("contact_phone") private String contactPhone;
    @SerializedName("contact_email") private String contactEmail;
    @SerializedName("is_business") private Boolean isBusiness;
    @SerializedName("order_code") private String orderCode;
    @SerializedName("account_number") private String accountNumber;
    @SerializedName("account_type") private String accountType;
    @SerializedName("account_owner") private String accountOwner;
    @SerializedName("code") private String code;
    @SerializedName("transaction_code") private String transactionCode;
    @SerializedName("quantity") private Integer quantity;
    @SerializedName("phone_number") private String phoneNumber;
    @SerializedName("phone") private String phone;
    @SerializedName("subscriber_type") private Integer subscriberType;
    @SerializedName("item_type") private Integer itemType;
    @SerializedName("service_type") private Integer serviceType;

    public String getBuyerPhone() { return buyerPhone; }
    public void setBuyerPhone(String value) { buyerPhone = value; }
    public String getBuyerName() { return buyerName; }
    public void setBuyerName(String value) { buyerName = value; }
    public String getProductName() { return productName; }
    public void setProductName(String value) { productName = value; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String value) { ownerName = value; }
    public String getAddress() { return address; }
    public void setAddress(String value) { address = value; }
    public String getVehicleCapacity() { return vehicleCapacity; }
    public void setVehicleCapacity(String value) { vehicleCapacity = value; }
    public String getLicensePlate() { return licensePlate; }
    public void setLicensePlate(String value) { licensePlate = value; }
    public String getChassisNumber() { return chassisNumber; }
    public void setChassisNumber(String value) { chassisNumber = value; }
    public String getEngineNumber() { return engineNumber; }
    public void setEngineNumber(String value) { engineNumber = value; }
    public String getEffectiveFrom() { return effectiveFrom; }
    public void setEffectiveFrom(String value) { effectiveFrom = value; }
    public String getEffectiveTo() { return effectiveTo; }
    public void setEffectiveTo(String value) { effectiveTo = value; }
    public String getContactPhone() { return contactPhone; }
    public void setContactPhone(String value) { contactPhone = value; }
    public String getContactEmail() { return contactEmail; }
    public void setContactEmail(String value) { contactEmail = value; }
    public Boolean getIsBusiness() { return isBusiness; }
    public void setIsBusiness(Boolean value) { isBusiness = value; }
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String value) { orderCode = value; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String value) { accountNumber = value; }
    public String getAccountType() { return accountType; }
    public void setAccountType(String value) { accountType = value; }
    public String getAccountOwner() { return accountOwner; }
    public void setAccountOwner(String value) { accountOwner = value; }
    public String getCode() { return code; }
    public void setCode(String value) { code = value; }
    public String getTransactionCode() { return transactionCode; }
    public void setTransactionCode(String value) { transactionCode = value; }
    public Integer getQuantity() { return quantity; }
    public void setQuantity(Integer value) { quantity = value; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String value) { phoneNumber = value; }
    public String getPhone() { return phone; }
    public void setPhone(String value) { phone = value; }
    public Integer getSubscriberType() { return subscriberType; }
    public void setSubscriberType(Integer value) { subscriberType = value; }
    public Integer getItemType() { return itemType; }
    public void setItemType(Integer value) { itemType = value; }
    public Integer getServiceType() { return serviceType; }
    public void setServiceType(Integer value) { serviceType = value; }
}
