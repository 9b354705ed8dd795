package app.billing;

import com.google.gson.annotations.SerializedName;

/**
 * One insurance policy the user bought (insurance/asset/{idTxnType}): the transaction that
 * opens its detail and what the list row shows. Screens read it as properties and as calls.
 * The same class carries a payment's result for the host app (wallet/transactions/result): its
 * status, amount, message, payment time and receiver, or its error message.
 */
public class InsuranceItem {
    @SerializedName("transaction_id") private String code;
    @SerializedName("name") private String name;
    @SerializedName("screen_type") private Integer screenType;
    @SerializedName("detail") private Detail detail;
    @SerializedName("status") private Integer status;
    @SerializedName("amount") private Long amount;
    @SerializedName("response_message") private String responseMessage;
    @SerializedName("paid_at") private String paidAt;
    @SerializedName("error_description") private String errorMessage;
    @SerializedName("receiver_info") private ReceiverResponse receiverInfo;
    @SerializedName("id") private String id;
    @SerializedName("message") private String message;
    @SerializedName("receiver") private ReceiverResponse receiver;

    public String getCode() { return code; }
    public String code() { return code; }
    /** The transaction id, as the list passes it to the detail screen. */
    public String getIdString() { return code; }
    public String getName() { return name; }
    public String name() { return name; }
    /** Used when the item has no transaction id. */
    public String getFallbackId() { return name; }
    public Integer getScreenType() { return screenType; }
    public Integer screenType() { return screenType; }
    public Detail getDetail() { return detail; }
    public Integer getStatus() { return status; }
    public Long getAmount() { return amount; }
    public String getResponseMessage() { return responseMessage; }
    public String getPaidAt() { return paidAt; }
    public String getErrorMessage() { return errorMessage; }
    public ReceiverResponse getReceiverInfo() { return receiverInfo; }
    public String getId() { return id; }
    public String getMessage() { return message; }
    public ReceiverResponse getReceiver() { return receiver; }

    // The transaction detail (TransactionDetailFragment, TransactionDetailFragment2): amounts,
    // status reason, bill, partner, bank, insurance, cards and lucky-money theme of one transaction.
    /** The error code of a failed call ("error"); its text is getErrorDescription(). */
    @SerializedName("error") public String errorCode;
    @SerializedName("description") public String description;
    @SerializedName("merchant_name") public String merchantName;
    @SerializedName("reference") public String reference;
    @SerializedName("amount_value") public Long amountValue;
    @SerializedName("amount_text") public String amountText;
    @SerializedName("reason_error") public String reasonError;
    @SerializedName("business_type") public String businessType;
    @SerializedName("transaction_type") public Integer transactionType;
    @SerializedName("bill_detail") public BillDetail billDetail;
    @SerializedName("bill_info") public BillInfo billInfo;
    @SerializedName("partner") public Party partner;
    @SerializedName("bank_info") public BankRef bankInfo;
    @SerializedName("insurance_detail") public InsuranceDetail insuranceDetail;
    @SerializedName("cards") public java.util.List<CardResponse> cards;
    @SerializedName("memo") public String memo;
    @SerializedName("action_label") public String actionLabel;
    @SerializedName("action_type") public Integer actionType;
    @SerializedName("group_name") public String groupName;
    @SerializedName("theme_id") public String themeId;
    @SerializedName("transaction_code") public String transactionCode;
    @SerializedName("received_amount") public Long receivedAmount;
    @SerializedName("remark") public String remark;
    @SerializedName("voucher") public Voucher voucher;
    @SerializedName("payment_method") public String paymentMethod;
    @SerializedName("fox_fee") public Long foxFee;
    @SerializedName("fee_text") public String feeText;
    @SerializedName("content") public String content;
    @SerializedName("sender_info") public Party senderInfo;
    @SerializedName("members") public java.util.List<Party> members;
    @SerializedName("service_name") public String serviceName;
    @SerializedName("display_amount") public Long displayAmount;
    @SerializedName("display_time") public String displayTime;
    @SerializedName("reason") public String reason;
    @SerializedName("fee") public Long fee;
    @SerializedName("fee_info") public FeeInfo feeInfo;
    @SerializedName("total_amount") public String totalAmount;
    @SerializedName("reference_code") public String referenceCode;
    @SerializedName("created_time") public String createdTime;
    @SerializedName("group_id") public Integer groupId;
    @SerializedName("paid_amount") public String paidAmount;
    @SerializedName("payment_key") public String paymentKey;
    @SerializedName("subscription_info") public SubscriptionInfo subscriptionInfo;
    @SerializedName("service_type") public String serviceType;

    @SerializedName("account_number") public String accountNumber;
    /** The group row of TransactionDetailDialog: its type (0 or none: not a group) and picture. */
    @SerializedName("type") public Integer type;
    @SerializedName("avatar") public String avatar;

    public String getErrorDescription() { return errorMessage; }
    /** A failed payment as the host app gets it: the error code and its description. */
    public static InsuranceItem ofError(String error, String description) {
        InsuranceItem item = new InsuranceItem();
        item.errorCode = error;
        item.errorMessage = description;
        return item;
    }
    /** The error a screen reports to the SDK caller when it gives up (code and text). */
    public String getError() { return errorCode; }
    public void setError(String error) { this.errorCode = error; }
    public void setErrorDescription(String errorDescription) { this.errorMessage = errorDescription; }
    public void setStatus(Integer status) { this.status = status; }
    /** A payment's result as the several-bills screen hands it back to the host app (mobipay). */
    public String errorMessage() { return errorMessage; }
    public String paidAmount() { return paidAmount; }
    public Integer status() { return status; }
    public String message() { return message; }
    public String transactionNo() { return transactionCode; }
    public Detail detail() { return detail; }

    /** What the row shows: the product title, the insured vehicle and an icon. */
    public static class Detail {
        @SerializedName("title") private String title;
        @SerializedName("icon_url") private String iconUrl;
        @SerializedName("vehicle") private Vehicle vehicle;
        /** The transaction the row opens and its screen type. */
        @SerializedName("data") public String data;
        @SerializedName("screen") public String screen;

        public String getTitle() { return title; }
        public String getIconUrl() { return iconUrl; }
        public Vehicle getVehicle() { return vehicle; }

        /** The bill a mobipay payment paid: its code, the account and the order. */
        @SerializedName("bill_code") public String billCode;
        @SerializedName("account_no") public String accountNo;
        @SerializedName("order_id") public String orderId;

        public String billCode() { return billCode; }
        public String accountNo() { return accountNo; }
        public String orderId() { return orderId; }
    }

    /** The insured vehicle: its plate (code) and its name. */
    public static class Vehicle {
        @SerializedName("code") private String code;
        @SerializedName("name") private String name;

        public String getCode() { return code; }
        public String getName() { return name; }
    }

    /** The bill a payment paid: provider, customer, contract and period. */
    public static class BillInfo {
        @SerializedName("provider_code") public String providerCode;
        @SerializedName("customer_code") public String customerCode;
        @SerializedName("address") public String address;
        @SerializedName("bill_code") public String billCode;
        @SerializedName("bill_period") public String billPeriod;
        @SerializedName("contact_phone") public String contactPhone;
        @SerializedName("contract_number") public String contractNumber;
        @SerializedName("customer_name") public String customerName;
        @SerializedName("email") public String email;
        @SerializedName("meter_number") public String meterNumber;
        @SerializedName("remark") public String remark;
        @SerializedName("bill_status") public String billStatus;
        @SerializedName("branch_name") public String branchName;
        @SerializedName("serial_number") public String serialNumber;
        @SerializedName("service_code") public String serviceCode;
        @SerializedName("supplier_name") public String supplierName;
        @SerializedName("full_name") public String fullName;
        @SerializedName("merchant_name") public String merchantName;
        @SerializedName("terminal_name") public String terminalName;
        @SerializedName("provider_name") public String providerName;
        @SerializedName("service_name") public String serviceName;
        @SerializedName("note") public String note;
        @SerializedName("description") public String description;
        @SerializedName("name") public String name;
        @SerializedName("card_serial") public String cardSerial;
        @SerializedName("bill_id") public String billId;
        @SerializedName("bill_month") public String billMonth;
        @SerializedName("provider_id") public String providerId;
        @SerializedName("service_type") public Integer serviceType;
        @SerializedName("additional_bills") public java.util.List<app.bill.AdditionalBill> additionalBills;
    }

    /** The bill document: receipt URL, customer, period and its items. */
    public static class BillDetail {
        @SerializedName("document_url") public String documentUrl;
        @SerializedName("address") public String address;
        @SerializedName("bill_period") public String billPeriod;
        @SerializedName("customer_name") public String customerName;
        @SerializedName("contract_code") public String contractCode;
        @SerializedName("customer_code") public String customerCode;
        @SerializedName("bill_items") public java.util.List<BillItem> billItems;
    }

    /** One item of a bill. */
    public static class BillItem {
        @SerializedName("title") public String title;
        @SerializedName("amount") public Long amount;
    }

    /** A person or partner of the transaction: sender, partner or member. */
    public static class Party {
        @SerializedName("user_id") public String userId;
        @SerializedName("name") public String name;
        @SerializedName("full_name") public String fullName;
        @SerializedName("mobile") public String mobile;
        @SerializedName("phone_number") public String phoneNumber;
        @SerializedName("avatar") public String avatar;
        @SerializedName("product_name") public String productName;
        @SerializedName("start_date") public String startDate;
        @SerializedName("end_date") public String endDate;
        @SerializedName("serial_number") public String serialNumber;
        @SerializedName("card_code") public String cardCode;
        @SerializedName("card_value") public String cardValue;
        @SerializedName("expiry_date") public String expiryDate;
        @SerializedName("telco_name") public String telcoName;
        @SerializedName("foxis_id") public String foxisId;
        @SerializedName("quantity") public Double quantity;
        @SerializedName("unit_price") public Double unitPrice;
    }

    /** The bank the money came from or went to; parent is the card's bank. */
    public static class BankRef {
        @SerializedName("bank_id") public String bankId;
        @SerializedName("bank_name") public String bankName;
        @SerializedName("account_name") public String accountName;
        @SerializedName("account_number") public String accountNumber;
        @SerializedName("bank_code") public String bankCode;
        @SerializedName("parent") public BankRef parent;
        @SerializedName("linked_bank") public BankRef linkedBank;
        @SerializedName("bank_card_number") public String bankCardNumber;
        @SerializedName("bank_fox_id") public String bankFoxId;
        @SerializedName("bank_number") public String bankNumber;
    }

    /** The policy of an insurance purchase. */
    public static class InsuranceDetail {
        @SerializedName("customer_name") public String customerName;
        @SerializedName("customer_code") public String customerCode;
        @SerializedName("package_name") public String packageName;
        @SerializedName("address") public String address;
        @SerializedName("phone_number") public String phoneNumber;
        @SerializedName("email") public String email;
        @SerializedName("period") public String period;
        @SerializedName("policy_url") public String policyUrl;
        @SerializedName("vehicle_info") public VehicleInfo vehicleInfo;
    }

    /** The insured vehicle. */
    public static class VehicleInfo {
        @SerializedName("address") public String address;
        @SerializedName("brand") public String brand;
        @SerializedName("certificate_number") public String certificateNumber;
        @SerializedName("color") public String color;
        @SerializedName("engine_number") public String engineNumber;
        @SerializedName("frame_number") public String frameNumber;
        @SerializedName("model") public String model;
        @SerializedName("owner_name") public String ownerName;
        @SerializedName("plate_number") public String plateNumber;
        @SerializedName("valid_from") public String validFrom;
        @SerializedName("valid_to") public String validTo;
        @SerializedName("vehicle_type") public String vehicleType;
        @SerializedName("seat_count") public Integer seatCount;
    }


    /** The voucher used. */
    public static class Voucher {
        @SerializedName("code") public String code;
        @SerializedName("expired_date") public String expiredDate;
    }

    /** The fee line. */
    public static class FeeInfo {
        @SerializedName("title") public String title;
        @SerializedName("value") public String value;
    }

    /** The subscription bought. */
    public static class SubscriptionInfo {
        @SerializedName("account_name") public String accountName;
        @SerializedName("customer_name") public String customerName;
        @SerializedName("duration") public String duration;
        @SerializedName("end_date") public String endDate;
        @SerializedName("package_name") public String packageName;
        @SerializedName("service_code") public String serviceCode;
        @SerializedName("start_date") public String startDate;
    }
}
