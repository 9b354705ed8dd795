package app.chat

/**
 * One picked file of the media picker: its path (label), its length in seconds for a video, and
 * whether it is an image or a video.
 */
class MediaItem(
    val label: String? = null,
    val duration: Long? = null,
    val mediaType: MediaType? = null
)
