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
    @SerializedName("expire_status") private Integer expireStatus;
    @SerializedName("use_status") private Integer useStatus;
    @SerializedName("receive_status") private Integer receiveStatus;
    @SerializedName("use_type") private Integer useType;
    @SerializedName("quantity") private Integer quantity;
    @SerializedName("used_quantity") private Integer usedQuantity;
    @SerializedName("is_received") private Boolean isReceived;
    @SerializedName("used") private Boolean used;
    @SerializedName("gift_permission") private Boolean giftPermission;
    @SerializedName("group_product_id") private Integer groupProductId;
    @SerializedName("provider_id") private Integer providerId;
    @SerializedName("service_id") private String serviceId;
    @SerializedName("action_name") private String actionName;
    @SerializedName("action_value") private String actionValue;
    private boolean selected;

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
    public Integer getVoucherId() { return voucherId; }
    public void setVoucherId(Integer v) { voucherId = v; }
    public String getVoucherCode() { return voucherCode; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public Long getPromotionValue() { return promotionValue; }
    public String getImageUrl() { return imageUrl; }
    public Integer getCampaignId() { return campaignId; }
    public Integer getExpireStatus() { return expireStatus; }
    public Integer getUseStatus() { return useStatus; }
    public Integer getReceiveStatus() { return receiveStatus; }
    public Integer getUseType() { return useType; }
    public Integer getQuantity() { return quantity; }
    public Integer getUsedQuantity() { return usedQuantity; }
    public Boolean isReceived() { return isReceived; }
    public Boolean getUsed() { return used; }
    public Boolean getGiftPermission() { return giftPermission; }
    public Integer getGroupProductId() { return groupProductId; }
    public Integer getProviderId() { return providerId; }
    /** A host action for one bill service: its service and what to open. */
    public String getServiceId() { return serviceId; }
    public String getActionName() { return actionName; }
    public String getActionValue() { return actionValue; }
    /** Picked in a list (not sent). */
    public boolean getSelected() { return selected; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean v) { selected = v; }
    public void setChecked(boolean v) { selected = v; }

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
        expireStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        useStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        receiveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        useType = (Integer) in.readValue(Integer.class.getClassLoader());
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        usedQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        isReceived = (Boolean) in.readValue(Boolean.class.getClassLoader());
        used = (Boolean) in.readValue(Boolean.class.getClassLoader());
        giftPermission = (Boolean) in.readValue(Boolean.class.getClassLoader());
        groupProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        providerId = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceId = in.readString();
        actionName = in.readString();
        actionValue = in.readString();
        selected = in.readInt() != 0;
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
        dest.writeValue(expireStatus);
        dest.writeValue(useStatus);
        dest.writeValue(receiveStatus);
        dest.writeValue(useType);
        dest.writeValue(quantity);
        dest.writeValue(usedQuantity);
        dest.writeValue(isReceived);
        dest.writeValue(used);
        dest.writeValue(giftPermission);
        dest.writeValue(groupProductId);
        dest.writeValue(providerId);
        dest.writeString(serviceId);
        dest.writeString(actionName);
        dest.writeString(actionValue);
        dest.writeInt(selected ? 1 : 0);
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
