package app.billing;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of a link, unlink, default-bank or card change: success or the server's
 * error and message, with the link's details where the call returns them.
 */
public class LinkResult {
    @SerializedName("error") private String error;
    @SerializedName("data") private String data;
    @SerializedName("error_code") private String errorCode;
    @SerializedName("error_message") private String errorMessage;
    @SerializedName("message") private String message;
    @SerializedName("code") private String code;
    @SerializedName("description") private String description;
    @SerializedName("id") private String id;
    @SerializedName("type") private String type;
    @SerializedName("type_name") private String typeName;
    @SerializedName("url") private String url;
    @SerializedName("link") private String link;
    @SerializedName("card_name") private String cardName;
    @SerializedName("card_number") private String cardNumber;
    @SerializedName("document_type") private String documentType;
    @SerializedName("image_id") private String imageId;
    @SerializedName("image_path") private String imagePath;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("order_code") private String orderCode;
    @SerializedName("partner_code") private String partnerCode;
    @SerializedName("bank_logo_url") private String bankLogoUrl;
    @SerializedName("created_at") private Long createdAt;
    @SerializedName("customer_name") private String customerName;
    @SerializedName("customer_phone") private String customerPhone;
    @SerializedName("mbp_code") private String mbpCode;
    @SerializedName("mbp_reference") private String mbpReference;
    @SerializedName("signature") private String signature;
    @SerializedName("token") private String token;
    @SerializedName("result_code") private Integer resultCode;
    @SerializedName("is_default") private Boolean isDefault;
    @SerializedName("success") private Boolean success;
    @SerializedName("view_type") private Integer viewType;
    /** The VPBank confirm-link answer (WebViewActivity): whether the account is now linked, or the error description. */
    @SerializedName("is_linked") private Boolean isLinked;
    @SerializedName("error_description") private String errorDescription;

    public Boolean getIsLinked() { return isLinked; }
    public String getErrorDescription() { return errorDescription; }

    public String getError() { return error; }
    public String getData() { return data; }
    public String getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public String getMessage() { return message; }
    public String getCode() { return code; }
    public String getDescription() { return description; }
    public String getId() { return id; }
    public String getType() { return type; }
    public String getTypeName() { return typeName; }
    public String getUrl() { return url; }
    public String getLink() { return link; }
    public String getCardName() { return cardName; }
    public String getCardNumber() { return cardNumber; }
    public String getDocumentType() { return documentType; }
    public String getImageId() { return imageId; }
    public String getImagePath() { return imagePath; }
    public String getImageUrl() { return imageUrl; }
    public String getOrderCode() { return orderCode; }
    public String getPartnerCode() { return partnerCode; }
    public String getBankLogoUrl() { return bankLogoUrl; }
    public Long getCreatedAt() { return createdAt; }
    public String getCustomerName() { return customerName; }
    public String getCustomerPhone() { return customerPhone; }
    public String getMbpCode() { return mbpCode; }
    public String getMbpReference() { return mbpReference; }
    public String getSignature() { return signature; }
    public String getToken() { return token; }
    public Integer getResultCode() { return resultCode; }
    public Boolean getIsDefault() { return isDefault; }
    public Boolean getSuccess() { return success; }
    public Integer getViewType() { return viewType; }
}
