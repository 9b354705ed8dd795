package q7

import com.google.gson.annotations.SerializedName

/**
 * The history query: a page, an optional month, a time range (epoch seconds) and the chosen
 * type ids and status names of the filter dialog.
 */
class HistoryRequest(
    @SerializedName("page") var page: Int? = null,
    @SerializedName("month") var month: Int? = null,
    @SerializedName("selected_ids") var selectedIds: ArrayList<Int>? = null,
    @SerializedName("type_ids") private var typeIds: ArrayList<Int>? = null,
    @SerializedName("type_names") private var typeNames: ArrayList<String>? = null,
    @SerializedName("start_time") private var startTime: Long? = null,
    @SerializedName("end_time") private var endTime: Long? = null
) {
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
}
