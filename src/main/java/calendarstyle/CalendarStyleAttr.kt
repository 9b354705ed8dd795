package calendarstyle

/** Style of the date-range calendar pages; [isEditable] says whether a tap changes the selection. */
class CalendarStyleAttr(var isEditable: Boolean = true) {
    fun setFlag(flag: Boolean) {
        isEditable = flag
    }
}
