package app.event

/** Bus event: the number of vouchers to show on the home bar's promotion tab. */
class GroupDetail(private val index: Int?) {
    fun getIndex(): Int? = index
}
