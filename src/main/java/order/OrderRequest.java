package order;

import com.google.gson.annotations.SerializedName;

/**
 * An order of the e-commerce chain (top-up, data pack, card code, partner store, insurance): what
 * is bought (products or items), from which merchant and service, with which source, promotion
 * and fees. The screens fill it through setters or as properties.
 */
public class OrderRequest extends app.ecommerce.EcommerceRequest {
    @SerializedName("amount") private Long amount;
    @SerializedName("total_amount") private Long totalAmount;
    @SerializedName("fee") private Long fee;
    @SerializedName("fee_amount") private Long feeAmount;
    @SerializedName("bank_fee") private Long bankFee;
    @SerializedName("cashin_amount") private Long cashinAmount;
    @SerializedName("cashin_fee_amount") private Long cashinFeeAmount;
    @SerializedName("payment_fee_amount") private Long paymentFeeAmount;
    @SerializedName("transaction_fee_amount") private Long transactionFeeAmount;
    @SerializedName("discount") private Long discount;
    @SerializedName("price") private Long price;
    @SerializedName("order_id") private String orderId;
    @SerializedName("order_code") private String orderCode;
    @SerializedName("transaction_id") private String transactionId;
    @SerializedName("client_id") private String clientId;
    @SerializedName("merchant_id") private String merchantId;
    @SerializedName("merchant_code") private String merchantCode;
    @SerializedName("merchant_name") private String merchantName;
    @SerializedName("terminal_code") private String terminalCode;
    @SerializedName("service_id") private String serviceId;
    @SerializedName("service_code") private String serviceCode;
    @SerializedName("service_name") private String serviceName;
    @SerializedName("policy_code") private String policyCode;
    @SerializedName("policy_name") private String policyName;
    @SerializedName("promotion_id") private String promotionId;
    @SerializedName("source_type") private Integer sourceType;
    @SerializedName("bank_type") private Integer bankType;
    @SerializedName("bank_id") private String bankId;
    @SerializedName("bank_code") private String bankCode;
    @SerializedName("account_number") private String accountNumber;
    @SerializedName("description") private String description;
    @SerializedName("note") private String note;
    @SerializedName("customer_code") private String customerCode;
    @SerializedName("tracing_id") private String tracingId;
    @SerializedName("products") private java.util.List<app.order.model.Product> products;
    @SerializedName("items") private java.util.List<Object> items;
    @SerializedName("order_request") private app.cartype.ChatMessageRequest orderRequest;

    public Long getAmount() { return amount; }
    public void setAmount(Long value) { amount = value; }
    public Long getTotalAmount() { return totalAmount; }
    public void setTotalAmount(Long value) { totalAmount = value; }
    public Long getFee() { return fee; }
    public void setFee(Long value) { fee = value; }
    public Long getFeeAmount() { return feeAmount; }
    public void setFeeAmount(Long value) { feeAmount = value; }
    public Long getBankFee() { return bankFee; }
    public void setBankFee(Long value) { bankFee = value; }
    public Long getCashinAmount() { return cashinAmount; }
    public void setCashinAmount(Long value) { cashinAmount = value; }
    public Long getCashinFeeAmount() { return cashinFeeAmount; }
    public void setCashinFeeAmount(Long value) { cashinFeeAmount = value; }
    public Long getPaymentFeeAmount() { return paymentFeeAmount; }
    public void setPaymentFeeAmount(Long value) { paymentFeeAmount = value; }
    public Long getTransactionFeeAmount() { return transactionFeeAmount; }
    public void setTransactionFeeAmount(Long value) { transactionFeeAmount = value; }
    public Long getDiscount() { return discount; }
    public void setDiscount(Long value) { discount = value; }
    public Long getPrice() { return price; }
    public void setPrice(Long value) { price = value; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String value) { orderId = value; }
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String value) { orderCode = value; }
    public String getTransactionId() { return transactionId; }
    public void setTransactionId(String value) { transactionId = value; }
    public String getClientId() { return clientId; }
    public void setClientId(String value) { clientId = value; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String value) { merchantId = value; }
    public String getMerchantCode() { return merchantCode; }
    public void setMerchantCode(String value) { merchantCode = value; }
    public String getMerchantName() { return merchantName; }
    public void setMerchantName(String value) { merchantName = value; }
    public String getTerminalCode() { return terminalCode; }
    public void setTerminalCode(String value) { terminalCode = value; }
    public String getServiceId() { return serviceId; }
    public void setServiceId(String value) { serviceId = value; }
    public String getServiceCode() { return serviceCode; }
    public void setServiceCode(String value) { serviceCode = value; }
    public String getServiceName() { return serviceName; }
    public void setServiceName(String value) { serviceName = value; }
    public String getPolicyCode() { return policyCode; }
    public void setPolicyCode(String value) { policyCode = value; }
    public String getPolicyName() { return policyName; }
    public void setPolicyName(String value) { policyName = value; }
    public String getPromotionId() { return promotionId; }
    public void setPromotionId(String value) { promotionId = value; }
    @SerializedName("campaign_id") private String campaignId;
    public String getCampaignId() { return campaignId; }
    public void setCampaignId(String value) { campaignId = value; }
    public Integer getSourceType() { return sourceType; }
    public void setSourceType(Integer value) { sourceType = value; }
    public Integer getBankType() { return bankType; }
    public void setBankType(Integer value) { bankType = value; }
    public String getBankId() { return bankId; }
    public void setBankId(String value) { bankId = value; }
    public String getBankCode() { return bankCode; }
    public void setBankCode(String value) { bankCode = value; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String value) { accountNumber = value; }
    public String getDescription() { return description; }
    public void setDescription(String value) { description = value; }
    public String getNote() { return note; }
    public String getCustomerCode() { return customerCode; }
    public void setCustomerCode(String value) { customerCode = value; }
    public String getTracingId() { return tracingId; }
    public void setTracingId(String value) { tracingId = value; }
    public void setNote(String value) { note = value; }
    public java.util.List<app.order.model.Product> getProducts() { return products; }
    public void setProducts(java.util.List<app.order.model.Product> value) { products = value; }
    public java.util.List<Object> getItems() { return items; }
    public void setItems(java.util.List<Object> value) { items = value; }
    public app.cartype.ChatMessageRequest getOrderRequest() { return orderRequest; }
    public void setOrderRequest(app.cartype.ChatMessageRequest value) { orderRequest = value; }
}
