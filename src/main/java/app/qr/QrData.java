package app.qr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the server says about a scanned QR (api/qr/scan): whether it is valid, its type
 * (transfer, friend, payment, query_billing, lending), the target, merchant and amount, and for a
 * QR payment the order and transaction that the payment steps fill in. Screens read it as
 * properties and through getters, so each value has one field and its accessors.
 */
public class QrData implements Parcelable {
    @SerializedName("is_valid") private Boolean isValid;
    @SerializedName("type") private String type;
    @SerializedName("error") private String error;
    @SerializedName("message") private String message;
    @SerializedName("error_code") private String errorCode;
    @SerializedName("error_message") private String errorMessage;
    @SerializedName("provider") private String provider;
    @SerializedName("status") private String status;
    @SerializedName("amount") private Long amount;
    @SerializedName("note") private String note;
    @SerializedName("phone") private String phone;
    @SerializedName("full_name") private String fullName;
    @SerializedName("avatar") private String avatar;
    @SerializedName("user_id") private String userId;
    @SerializedName("account_id") private String accountId;
    @SerializedName("qr_id") private String qrId;
    @SerializedName("qr_code") private String qrCode;
    @SerializedName("qr_type") private Integer qrType;
    @SerializedName("qr_content") private String qrContent;
    @SerializedName("raw_data") private String rawData;
    @SerializedName("vnpay_tid") private String vnpayTid;
    @SerializedName("merchant_code") private String merchantCode;
    @SerializedName("service_id") private String serviceId;
    @SerializedName("service_code") private String serviceCode;
    @SerializedName("linked_service_id") private String linkedServiceId;
    @SerializedName("order_id") private String orderId;
    @SerializedName("account_name") private String accountName;
    @SerializedName("account_number") private String accountNumber;
    @SerializedName("terminal_id") private String terminalId;
    @SerializedName("merchant_id") private String merchantId;
    @SerializedName("order_info") private String orderInfo;
    @SerializedName("invoice_id") private String invoiceId;
    @SerializedName("transaction_id") private String transactionId;
    @SerializedName("trans_id") private String transId;
    @SerializedName("reference_code") private String referenceCode;
    @SerializedName("payment_type") private String paymentType;
    @SerializedName("description") private String description;
    @SerializedName("title") private String title;
    @SerializedName("voucher_id") private String voucherId;
    @SerializedName("fee_info") private String feeInfo;
    @SerializedName("fee_detail") private String feeDetail;
    @SerializedName("target_name") private String targetName;
    @SerializedName("source_name") private String sourceName;
    @SerializedName("phone_number") private String phoneNumber;
    @SerializedName("selected_quantity") private Integer selectedQuantity;
    @SerializedName("quantity") private Long quantity;
    @SerializedName("merchant_name") private String merchantName;
    @SerializedName("service_name") private String serviceName;
    @SerializedName("terminal_code") private String terminalCode;
    @SerializedName("code") private String code;
    @SerializedName("token") private String token;
    @SerializedName("display_name") private String displayName;
    @SerializedName("avatar_url") private String avatarUrl;
    @SerializedName("logo_url") private String logoUrl;
    @SerializedName("merchant_info") private String merchantInfo;
    @SerializedName("voucher_code") private String voucherCode;
    @SerializedName("reference_text") private String referenceText;
    @SerializedName("secondary_auth_method") private String secondaryAuthMethod;

    public QrData() { }

    /** The server sends "is_valid"; screens read it as isValid or valid. */
    public Boolean getIsValid() { return isValid; }
    public Boolean getValid() { return isValid; }
    public void setIsValid(Boolean v) { isValid = v; }
    public String getType() { return type; }
    public void setType(String v) { type = v; }
    public String getError() { return error; }
    public String getMessage() { return message; }
    public String getErrorCode() { return errorCode; }
    public String errorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public String errorMessage() { return errorMessage; }
    /** The provider's name ("provider"); also read as providerName. */
    public String getProvider() { return provider; }
    public String getProviderName() { return provider; }
    public String getStatus() { return status; }
    /** The QR's status ("status"), as the router reads it. */
    public String getQrStatus() { return status; }
    public Long getAmount() { return amount; }
    public void setAmount(Long v) { amount = v; }
    /** The amount fixed in the QR ("amount"), as the router reads it. */
    public Long getQrAmount() { return amount; }
    public Long amount() { return amount; }
    /** The amount as the amount field shows it: digits only, empty without one. */
    public String getAmountText() { return amount == null ? "" : String.valueOf(amount); }
    public String getNote() { return note; }
    public void setNote(String v) { note = v; }
    public String getPhone() { return phone; }
    public String getFullName() { return fullName; }
    public String getAvatar() { return avatar; }
    /** The forms the add-friend screen reads a scanned friend QR under. */
    public String phone() { return phone; }
    public String note() { return note; }
    public String avatar() { return avatar; }
    public String getUserId() { return userId; }
    public String getAccountId() { return accountId; }
    public String getQrId() { return qrId; }
    public String getQrCode() { return qrCode; }
    public Integer getQrType() { return qrType; }
    public String getQrContent() { return qrContent; }
    public String qrContent() { return qrContent; }
    public String getRawData() { return rawData; }
    public String getVnpayTid() { return vnpayTid; }
    public String getMerchantCode() { return merchantCode; }
    public String getServiceId() { return serviceId; }
    public String getServiceCode() { return serviceCode; }
    public String getLinkedServiceId() { return linkedServiceId; }
    public void setLinkedServiceId(String v) { linkedServiceId = v; }
    public String getOrderId() { return orderId; }
    public String getAccountName() { return accountName; }
    public String getAccountNumber() { return accountNumber; }
    public String getTerminalId() { return terminalId; }
    public String getMerchantId() { return merchantId; }
    public String getOrderInfo() { return orderInfo; }
    public String getInvoiceId() { return invoiceId; }
    public String getTransactionId() { return transactionId; }
    public String getTransId() { return transId; }
    public String txnId() { return transactionId; }
    public String getReferenceCode() { return referenceCode; }
    public String getPaymentType() { return paymentType; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    public String getTitle() { return title; }
    /** The several-bills screen's names: the QR's title and merchant, and an edu payment's request code and reference. */
    public String title() { return title; }
    public String merchantCode() { return merchantCode; }
    public String requestCode() { return code; }
    public String referenceId() { return referenceCode; }
    public String getVoucherId() { return voucherId; }
    public void setVoucher(String v) { voucherId = v; }
    public String getFeeInfo() { return feeInfo; }
    public void setFeeInfo(String v) { feeInfo = v; }
    public String getFeeDetail() { return feeDetail; }
    public void setFeeDetail(String v) { feeDetail = v; }
    public String getTargetName() { return targetName; }
    public String getSourceName() { return sourceName; }
    public String getPhoneNumber() { return phoneNumber; }
    public Integer getSelectedQuantity() { return selectedQuantity; }
    public void setSelectedQuantity(Integer v) { selectedQuantity = v; }
    public Long getQuantity() { return quantity; }
    public String getMerchantName() { return merchantName; }
    public String getServiceName() { return serviceName; }
    public String getTerminalCode() { return terminalCode; }
    public String getCode() { return code; }
    public String getToken() { return token; }
    public String getErrorDescription() { return errorMessage; }
    public String getDisplayName() { return displayName; }
    public String getAvatarUrl() { return avatarUrl; }
    public String getLogoUrl() { return logoUrl; }
    public String getMerchantInfo() { return merchantInfo; }
    public String getVoucherCode() { return voucherCode; }
    public String getReferenceText() { return referenceText; }
    /** The credential that the confirm step asks for (select-payment-method's answer). */
    public String getSecondaryAuthMethod() { return secondaryAuthMethod; }

    protected QrData(Parcel in) {
        String[] s = in.createStringArray();
        int i = 0;
        type = s[i++]; error = s[i++]; message = s[i++]; errorCode = s[i++]; errorMessage = s[i++];
        provider = s[i++]; status = s[i++]; note = s[i++]; phone = s[i++]; fullName = s[i++];
        avatar = s[i++]; userId = s[i++]; accountId = s[i++]; qrId = s[i++]; qrCode = s[i++];
        qrType = s[i] == null ? null : Integer.valueOf(s[i]); i++; qrContent = s[i++]; rawData = s[i++]; vnpayTid = s[i++]; merchantCode = s[i++];
        serviceId = s[i++]; serviceCode = s[i++]; linkedServiceId = s[i++]; orderId = s[i++]; orderInfo = s[i++];
        invoiceId = s[i++]; transactionId = s[i++]; transId = s[i++]; referenceCode = s[i++]; paymentType = s[i++];
        description = s[i++]; title = s[i++]; voucherId = s[i++]; feeInfo = s[i++]; feeDetail = s[i++];
        targetName = s[i++]; sourceName = s[i++];
        phoneNumber = in.readString();
        isValid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        amount = (Long) in.readValue(Long.class.getClassLoader());
        selectedQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        quantity = (Long) in.readValue(Long.class.getClassLoader());
        merchantName = in.readString();
        serviceName = in.readString();
        displayName = in.readString();
        avatarUrl = in.readString();
        logoUrl = in.readString();
        merchantInfo = in.readString();
        voucherCode = in.readString();
        referenceText = in.readString();
        accountName = in.readString();
        accountNumber = in.readString();
        terminalId = in.readString();
        merchantId = in.readString();
        terminalCode = in.readString();
        code = in.readString();
        token = in.readString();
        secondaryAuthMethod = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(new String[]{
                type, error, message, errorCode, errorMessage, provider, status, note, phone, fullName,
                avatar, userId, accountId, qrId, qrCode, qrType == null ? null : String.valueOf(qrType), qrContent, rawData, vnpayTid, merchantCode,
                serviceId, serviceCode, linkedServiceId, orderId, orderInfo, invoiceId, transactionId, transId,
                referenceCode, paymentType, description, title, voucherId, feeInfo, feeDetail, targetName, sourceName});
        dest.writeString(phoneNumber);
        dest.writeValue(isValid);
        dest.writeValue(amount);
        dest.writeValue(selectedQuantity);
        dest.writeValue(quantity);
        dest.writeString(merchantName);
        dest.writeString(serviceName);
        dest.writeString(displayName);
        dest.writeString(avatarUrl);
        dest.writeString(logoUrl);
        dest.writeString(merchantInfo);
        dest.writeString(voucherCode);
        dest.writeString(referenceText);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(terminalId);
        dest.writeString(merchantId);
        dest.writeString(terminalCode);
        dest.writeString(code);
        dest.writeString(token);
        dest.writeString(secondaryAuthMethod);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<QrData> CREATOR = new Creator<QrData>() {
        @Override
        public QrData createFromParcel(Parcel in) { return new QrData(in); }

        @Override
        public QrData[] newArray(int size) { return new QrData[size]; }
    };
}
