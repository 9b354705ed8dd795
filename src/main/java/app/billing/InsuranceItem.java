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

    /** What the row shows: the product title, the insured vehicle and an icon. */
    public static class Detail {
        @SerializedName("title") private String title;
        @SerializedName("icon_url") private String iconUrl;
        @SerializedName("vehicle") private Vehicle vehicle;

        public String getTitle() { return title; }
        public String getIconUrl() { return iconUrl; }
        public Vehicle getVehicle() { return vehicle; }
    }

    /** The insured vehicle: its plate (code) and its name. */
    public static class Vehicle {
        @SerializedName("code") private String code;
        @SerializedName("name") private String name;

        public String getCode() { return code; }
        public String getName() { return name; }
    }
}
