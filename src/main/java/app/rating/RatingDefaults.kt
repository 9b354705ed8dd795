package app.rating

/**
 * Plain values the survey adapters and view model read by name (the rows are inflated without
 * attaching, each row keeps a stable id, and a note goes with the "OTHER" answer).
 */
internal object SurveyDefaults {
    fun attachToRoot(): Boolean = false
    fun hasStableIds(): Boolean = true
    fun viewType(): Int = 0
}

internal object AnswerDefaults {
    fun attachToRoot(): Boolean = false
    fun selectedValue(): Boolean = true
    fun noteAnswerKey(): String = "OTHER"
    fun defaultNote(): String = ""
    fun viewType(): Int = 1
}

internal object ConfigDefaults {
    fun pageSize(): Int = 20
}
