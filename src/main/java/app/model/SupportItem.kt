package app.model

import com.google.gson.annotations.SerializedName

/**
 * A support request of the history list (`support/ticket`): its title, text, status label
 * (extra), an optional action and the steps it went through.
 */
data class SupportItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val extra: String? = null,
    @SerializedName("action_text") val actionText: String? = null,
    @SerializedName("steps") val steps: ArrayList<FeedItem>? = null
)

/** One step of a support request's progress. */
data class FeedItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
)
