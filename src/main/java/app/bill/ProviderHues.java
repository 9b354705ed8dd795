package app.bill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A Hue service provider: its id, code, name, zone and the merchant and terminal that receive the
 * payment.
 */
public class ProviderHues implements Parcelable {
    @SerializedName("id") private String id;
    @SerializedName("code") private String code;
    @SerializedName("name") private String name;
    @SerializedName("supplier_name") private String supplierName;
    @SerializedName("zone") private String zone;
    @SerializedName("client_id") private String clientId;
    @SerializedName("merchant_id") private String merchantId;
    @SerializedName("terminal_id") private String terminalId;
    /** The lookup's answer for this provider: error, name, logo and contract suggestions. */
    @SerializedName("error") public String errorCode;
    @SerializedName("error_description") public String message;
    @SerializedName("provider_name") public String providerName;
    @SerializedName("logo_url") public String logoUrl;
    @SerializedName("suggestions") public ArrayList<String> suggestions;

    public ProviderHues() { }

    public String getId() { return id; }
    public void setId(String value) { id = value; }
    public String getCode() { return code; }
    public void setCode(String value) { code = value; }
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getSupplierName() { return supplierName; }
    public void setSupplierName(String value) { supplierName = value; }
    public String getZone() { return zone; }
    public void setZone(String value) { zone = value; }
    public String getClientId() { return clientId; }
    public void setClientId(String value) { clientId = value; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String value) { merchantId = value; }
    public String getTerminalId() { return terminalId; }
    public void setTerminalId(String value) { terminalId = value; }
    public String id() { return id; }
    public String code() { return code; }
    public String supplierName() { return supplierName; }
    public String zone() { return zone; }

    @SuppressWarnings("unchecked")
    protected ProviderHues(Parcel in) {
        id = (String) in.readValue(ProviderHues.class.getClassLoader());
        code = (String) in.readValue(ProviderHues.class.getClassLoader());
        name = (String) in.readValue(ProviderHues.class.getClassLoader());
        supplierName = (String) in.readValue(ProviderHues.class.getClassLoader());
        zone = (String) in.readValue(ProviderHues.class.getClassLoader());
        clientId = (String) in.readValue(ProviderHues.class.getClassLoader());
        merchantId = (String) in.readValue(ProviderHues.class.getClassLoader());
        terminalId = (String) in.readValue(ProviderHues.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(code);
        dest.writeValue(name);
        dest.writeValue(supplierName);
        dest.writeValue(zone);
        dest.writeValue(clientId);
        dest.writeValue(merchantId);
        dest.writeValue(terminalId);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ProviderHues> CREATOR = new Creator<ProviderHues>() {
        @Override
        public ProviderHues createFromParcel(Parcel in) { return new ProviderHues(in); }

        @Override
        public ProviderHues[] newArray(int size) { return new ProviderHues[size]; }
    };
}
