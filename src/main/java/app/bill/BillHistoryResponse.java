package app.bill;

import com.google.gson.annotations.SerializedName;

/**
 * One past payment of a bill (bill-payment/bill/history/{invoice_id}): when it was paid, how much
 * and what for.
 */
public class BillHistoryResponse {
    @SerializedName("pay_date") private String payDate;
    @SerializedName("amount") private Long amount;
    @SerializedName("description") private String desc;

    public String getPayDate() { return payDate; }
    public Long getAmount() { return amount; }
    public String getDesc() { return desc; }
}
