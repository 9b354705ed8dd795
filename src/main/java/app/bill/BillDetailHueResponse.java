package app.bill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A Hue public-service bill (water or administrative fees of Hue): the customer and the record it
 * belongs to, the staff unit, the payer and the bills of the record.
 */
public class BillDetailHueResponse implements Parcelable {
    @SerializedName("contract") private String contract;
    @SerializedName("full_name") private String fullName;
    @SerializedName("hue_customer_code") private String hueCustomerCode;
    @SerializedName("unit") private String unit;
    @SerializedName("staff_unit") private String staffUnit;
    @SerializedName("record_code") private String recordCode;
    @SerializedName("profile_code") private String profileCode;
    @SerializedName("area") private String area;
    @SerializedName("hue_code") private String hueCode;
    @SerializedName("hue_id") private String hueId;
    @SerializedName("payer") private PayerResponse payer;
    @SerializedName("profile_bills") private ArrayList<AdditionalBill> profileBills;
    /** The public-service bill lookup of the transaction detail retry: its error, payment point and state. */
    @SerializedName("error") public String errorCode;
    @SerializedName("error_description") public String errorMessage;
    public String getMessage() { return errorMessage; }
    /** The bill lookup's names: whether the bill is paid already, and its bills. */
    public Boolean getIsBillPayable() { return paid; }
    public ArrayList<AdditionalBill> getBillItems() { return profileBills; }
    @SerializedName("merchant_id") public String merchantId;
    @SerializedName("terminal_id") public String terminalId;
    @SerializedName("client_id") public String clientId;
    @SerializedName("paid") public Boolean paid;
    @SerializedName("payment_info") public ArrayList<AdditionalBill> paymentInfo;

    public BillDetailHueResponse() { }

    public String getContract() { return contract; }
    public void setContract(String value) { contract = value; }
    public String getFullName() { return fullName; }
    public void setFullName(String value) { fullName = value; }
    public String getHueCustomerCode() { return hueCustomerCode; }
    public void setHueCustomerCode(String value) { hueCustomerCode = value; }
    public String getUnit() { return unit; }
    public void setUnit(String value) { unit = value; }
    public String getStaffUnit() { return staffUnit; }
    public void setStaffUnit(String value) { staffUnit = value; }
    public String getRecordCode() { return recordCode; }
    public void setRecordCode(String value) { recordCode = value; }
    public String getProfileCode() { return profileCode; }
    public void setProfileCode(String value) { profileCode = value; }
    public String getArea() { return area; }
    public void setArea(String value) { area = value; }
    public String getHueCode() { return hueCode; }
    public void setHueCode(String value) { hueCode = value; }
    public String getHueId() { return hueId; }
    public void setHueId(String value) { hueId = value; }
    public PayerResponse getPayer() { return payer; }
    public void setPayer(PayerResponse value) { payer = value; }
    public ArrayList<AdditionalBill> getProfileBills() { return profileBills; }
    public void setProfileBills(ArrayList<AdditionalBill> value) { profileBills = value; }
    public String fullName() { return fullName; }
    public String hueCustomerCode() { return hueCustomerCode; }

    /**
     * The several-bills screen's names: the HUES DVC profile (unit, code, payer, its bills), the
     * environment bill's bills to pay (payment_info) and its code, area and id. The screen also
     * keeps the created transaction, its screen type and the provider with it in the session.
     */
    public String staffUnit() { return staffUnit; }
    public String profileCode() { return profileCode; }
    public PayerResponse payer() { return payer; }
    public ArrayList<AdditionalBill> profileBills() { return profileBills; }
    public ArrayList<AdditionalBill> hueBills() { return paymentInfo; }
    public String hueCode() { return hueCode; }
    public String area() { return area; }
    public String hueId() { return hueId; }
    @SerializedName("trans_id") private String transId;
    @SerializedName("screen_type") private String screenType;
    @SerializedName("provider_hues") private ProviderHues providerHues;
    public void setTransId(String value) { transId = value; }
    public void setScreenType(String value) { screenType = value; }
    public void setProviderHues(ProviderHues value) { providerHues = value; }

    @SuppressWarnings("unchecked")
    protected BillDetailHueResponse(Parcel in) {
        contract = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        fullName = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        hueCustomerCode = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        unit = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        staffUnit = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        recordCode = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        profileCode = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        area = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        hueCode = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        hueId = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        payer = (PayerResponse) in.readValue(BillDetailHueResponse.class.getClassLoader());
        profileBills = (ArrayList<AdditionalBill>) in.readValue(BillDetailHueResponse.class.getClassLoader());
        errorCode = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        errorMessage = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        merchantId = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        terminalId = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        clientId = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        paid = (Boolean) in.readValue(BillDetailHueResponse.class.getClassLoader());
        paymentInfo = (ArrayList<AdditionalBill>) in.readValue(BillDetailHueResponse.class.getClassLoader());
        transId = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        screenType = (String) in.readValue(BillDetailHueResponse.class.getClassLoader());
        providerHues = new Gson().fromJson(in.readString(), ProviderHues.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contract);
        dest.writeValue(fullName);
        dest.writeValue(hueCustomerCode);
        dest.writeValue(unit);
        dest.writeValue(staffUnit);
        dest.writeValue(recordCode);
        dest.writeValue(profileCode);
        dest.writeValue(area);
        dest.writeValue(hueCode);
        dest.writeValue(hueId);
        dest.writeValue(payer);
        dest.writeValue(profileBills);
        dest.writeValue(errorCode);
        dest.writeValue(errorMessage);
        dest.writeValue(merchantId);
        dest.writeValue(terminalId);
        dest.writeValue(clientId);
        dest.writeValue(paid);
        dest.writeValue(paymentInfo);
        dest.writeValue(transId);
        dest.writeValue(screenType);
        dest.writeString(new Gson().toJson(providerHues));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<BillDetailHueResponse> CREATOR = new Creator<BillDetailHueResponse>() {
        @Override
        public BillDetailHueResponse createFromParcel(Parcel in) { return new BillDetailHueResponse(in); }

        @Override
        public BillDetailHueResponse[] newArray(int size) { return new BillDetailHueResponse[size]; }
    };
}
