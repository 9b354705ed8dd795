package action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A voucher or promotion that a payment can use (voucher/voucher-payment, voucher/search): what
 * the voucher picker hands back to the payment screens, which send its id or code with the order.
 * Screens read it as properties and through getters.
 */
public class ActionData implements Parcelable {
    @SerializedName("id") private Integer id;
    @SerializedName("promotion_id") private Integer promotionId;
    @SerializedName("promotion_code") private String promotionCode;
    @SerializedName("voucher_id") private Integer voucherId;
    @SerializedName("voucher_code") private String voucherCode;
    @SerializedName("name") private String name;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("promotion_value") private Long promotionValue;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("campaign_id") private Integer campaignId;
    @SerializedName("expire_status") private String expireStatus;
    @SerializedName("use_status") private String useStatus;
    @SerializedName("receive_status") private String receiveStatus;
    @SerializedName("use_type") private String useType;
    @SerializedName("quantity") private Integer quantity;
    @SerializedName("used_quantity") private Integer usedQuantity;
    @SerializedName("is_received") private boolean isReceived;
    @SerializedName("used") private Boolean used;
    @SerializedName("gift_permission") private String giftPermission;
    @SerializedName("group_product_id") private Integer groupProductId;
    @SerializedName("provider_id") private Integer providerId;
    @SerializedName("service_id") private String serviceId;
    @SerializedName("action_name") private String actionName;
    @SerializedName("action_value") private String actionValue;
    @SerializedName("status") private String status;
    @SerializedName("code") private String code;
    @SerializedName("max_usage") private Integer maxUsage;
    @SerializedName("used_count") private int usedCount;
    @SerializedName("banner_url") private String bannerUrl;
    @SerializedName("discount_type") private String discountType;
    @SerializedName("discount_value") private Integer discountValue;
    @SerializedName("total_quantity") private Integer totalQuantity;
    @SerializedName("profile_type_id") private Integer profileTypeId;
    @SerializedName("date_finish") private String dateFinish;
    @SerializedName("shop_logo") private String shopLogo;
    @SerializedName("shop_name") private String shopName;
    @SerializedName("group_parent_id") private Integer groupParentId;
    @SerializedName("error_code") private String errorCode;
    @SerializedName("message") private String message;
    @SerializedName("total_count") private Integer totalCount;
    private boolean selected;
    @SerializedName("callback_url") private String callbackUrl;
    @SerializedName("return_url") private String returnUrl;

    public ActionData() { }

    public ActionData(Integer promotionId, String promotionCode) {
        this.promotionId = promotionId;
        this.promotionCode = promotionCode;
    }

    public Integer getId() { return id; }
    public void setId(Integer v) { id = v; }
    public Integer getPromotionId() { return promotionId; }
    public Integer promotionId() { return promotionId; }
    public void setPromotionId(Integer v) { promotionId = v; }
    public String getPromotionCode() { return promotionCode; }
    public void setPromotionCode(String v) { promotionCode = v; }
    public Integer getVoucherId() { return voucherId; }
    public void setVoucherId(Integer v) { voucherId = v; }
    public String getVoucherCode() { return voucherCode; }
    public void setVoucherCode(String v) { voucherCode = v; }
    /** The products the promotion is for (a card-code promotion names the product code). */
    @SerializedName("products") public java.util.List<Product> products;

    public static class Product {
        @SerializedName("product_code") public String productCode;
        public String getCode() { return productCode; }
    }
    /** The data recharge screen's name for the promoted products. */
    public java.util.List<Product> getOptions() { return products; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public Long getPromotionValue() { return promotionValue; }
    public void setPromotionValue(Long v) { promotionValue = v; }
    public String getImageUrl() { return imageUrl; }
    public Integer getCampaignId() { return campaignId; }
    public String getExpireStatus() { return expireStatus; }
    public String getUseStatus() { return useStatus; }
    public String getReceiveStatus() { return receiveStatus; }
    public String getUseType() { return useType; }
    public Integer getQuantity() { return quantity; }
    public Integer getUsedQuantity() { return usedQuantity; }
    public boolean isReceived() { return isReceived; }
    public void setReceived(boolean v) { isReceived = v; }
    public Boolean getUsed() { return used; }
    public String getGiftPermission() { return giftPermission; }
    public Integer getGroupProductId() { return groupProductId; }
    public Integer getProviderId() { return providerId; }
    /** A host action for one bill service: its service and what to open. */
    public String getServiceId() { return serviceId; }
    public String getActionName() { return actionName; }
    public String getActionValue() { return actionValue; }
    public String getStatus() { return status; }
    public String getCode() { return code; }
    public Integer getMaxUsage() { return maxUsage; }
    public int getUsedCount() { return usedCount; }
    public String getBannerUrl() { return bannerUrl; }
    public String getDiscountType() { return discountType; }
    public Integer getDiscountValue() { return discountValue; }
    public Integer getTotalQuantity() { return totalQuantity; }
    public Integer getProfileTypeId() { return profileTypeId; }
    public String getDateFinish() { return dateFinish; }
    public String getShopLogo() { return shopLogo; }
    public String getShopName() { return shopName; }
    public Integer getGroupParentId() { return groupParentId; }
    public String getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    public Integer getTotalCount() { return totalCount; }
    public void setUseStatus(String v) { useStatus = v; }
    public void setReceiveStatus(String v) { receiveStatus = v; }
    /** Picked in a list (not sent). */
    public boolean getSelected() { return selected; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean v) { selected = v; }
    public void setChecked(boolean v) { selected = v; }
    public String getCallbackUrl() { return callbackUrl; }
    public void setCallbackUrl(String v) { callbackUrl = v; }
    public String getReturnUrl() { return returnUrl; }
    public void setReturnUrl(String v) { returnUrl = v; }

    protected ActionData(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        promotionId = (Integer) in.readValue(Integer.class.getClassLoader());
        promotionCode = in.readString();
        voucherId = (Integer) in.readValue(Integer.class.getClassLoader());
        voucherCode = in.readString();
        name = in.readString();
        title = in.readString();
        description = in.readString();
        promotionValue = (Long) in.readValue(Long.class.getClassLoader());
        imageUrl = in.readString();
        campaignId = (Integer) in.readValue(Integer.class.getClassLoader());
        expireStatus = in.readString();
        useStatus = in.readString();
        receiveStatus = in.readString();
        useType = in.readString();
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        usedQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        isReceived = in.readInt() != 0;
        used = (Boolean) in.readValue(Boolean.class.getClassLoader());
        giftPermission = in.readString();
        groupProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        providerId = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceId = in.readString();
        actionName = in.readString();
        actionValue = in.readString();
        status = in.readString();
        code = in.readString();
        maxUsage = (Integer) in.readValue(Integer.class.getClassLoader());
        usedCount = in.readInt();
        bannerUrl = in.readString();
        discountType = in.readString();
        discountValue = (Integer) in.readValue(Integer.class.getClassLoader());
        totalQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        profileTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        dateFinish = in.readString();
        shopLogo = in.readString();
        shopName = in.readString();
        groupParentId = (Integer) in.readValue(Integer.class.getClassLoader());
        errorCode = in.readString();
        message = in.readString();
        totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        selected = in.readInt() != 0;
        callbackUrl = in.readString();
        returnUrl = in.readString();
        int productCount = in.readInt();
        if (productCount >= 0) {
            products = new java.util.ArrayList<>();
            for (int i = 0; i < productCount; i++) {
                Product p = new Product();
                p.productCode = in.readString();
                products.add(p);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(promotionId);
        dest.writeString(promotionCode);
        dest.writeValue(voucherId);
        dest.writeString(voucherCode);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeValue(promotionValue);
        dest.writeString(imageUrl);
        dest.writeValue(campaignId);
        dest.writeString(expireStatus);
        dest.writeString(useStatus);
        dest.writeString(receiveStatus);
        dest.writeString(useType);
        dest.writeValue(quantity);
        dest.writeValue(usedQuantity);
        dest.writeInt(isReceived ? 1 : 0);
        dest.writeValue(used);
        dest.writeString(giftPermission);
        dest.writeValue(groupProductId);
        dest.writeValue(providerId);
        dest.writeString(serviceId);
        dest.writeString(actionName);
        dest.writeString(actionValue);
        dest.writeString(status);
        dest.writeString(code);
        dest.writeValue(maxUsage);
        dest.writeInt(usedCount);
        dest.writeString(bannerUrl);
        dest.writeString(discountType);
        dest.writeValue(discountValue);
        dest.writeValue(totalQuantity);
        dest.writeValue(profileTypeId);
        dest.writeString(dateFinish);
        dest.writeString(shopLogo);
        dest.writeString(shopName);
        dest.writeValue(groupParentId);
        dest.writeString(errorCode);
        dest.writeString(message);
        dest.writeValue(totalCount);
        dest.writeInt(selected ? 1 : 0);
        dest.writeString(callbackUrl);
        dest.writeString(returnUrl);
        dest.writeInt(products == null ? -1 : products.size());
        if (products != null) {
            for (Product p : products) dest.writeString(p == null ? null : p.productCode);
        }
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ActionData> CREATOR = new Creator<ActionData>() {
        @Override
        public ActionData createFromParcel(Parcel in) { return new ActionData(in); }

        @Override
        public ActionData[] newArray(int size) { return new ActionData[size]; }
    };
}
