package q7

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The history query: a page, an optional month, a time range (epoch seconds) and the chosen
 * type ids and status names of the filter dialog.
 */
@Parcelize
class HistoryRequest(
    @SerializedName("page") var page: Int? = null,
    @SerializedName("month") var month: Int? = null,
    @SerializedName("selected_ids") var selectedIds: ArrayList<Int>? = null,
    @SerializedName("type_ids") private var typeIds: ArrayList<Int>? = null,
    @SerializedName("type_names") private var typeNames: ArrayList<String>? = null,
    @SerializedName("start_time") private var startTime: Long? = null,
    @SerializedName("end_time") private var endTime: Long? = null
) : Parcelable {
    fun typeIds(): ArrayList<Int>? = typeIds
    fun setTypeIds(value: ArrayList<Int>?) { typeIds = value }
    fun typeNames(): ArrayList<String>? = typeNames
    fun setTypeNames(value: ArrayList<String>?) { typeNames = value }
    fun startTime(): Long? = startTime
    fun setStartTime(value: Long?) { startTime = value }
    fun endTime(): Long? = endTime
    fun setEndTime(value: Long?) { endTime = value }

    val ids: ArrayList<Int>? get() = typeIds
    val types: ArrayList<String>? get() = typeNames
    val fromDate: Long? get() = startTime
    val toDate: Long? get() = endTime
    /** The support history filter sends the chosen status ids as text. */
    val statuses: ArrayList<String>? get() = selectedIds?.mapTo(ArrayList()) { it.toString() }
}
