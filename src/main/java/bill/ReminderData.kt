package bill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A bill reminder the bill lookup opens with (KEY_BUNDLE_REMIND_DATA): the provider and the
 * service type to look up, the title to show and the customer's bill code.
 */
@Parcelize
data class ReminderData(
    @SerializedName("provider_id") var providerId: String? = null,
    @SerializedName("service_type") var serviceType: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("bill_code") var billCode: String? = null
) : Parcelable
