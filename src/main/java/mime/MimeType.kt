package mime

// A content type as the content resolver reports it, e.g. "image/jpeg" -> (image, jpeg).
data class MimeType(val type: String, val subtype: String) {
    companion object {
        /** Null for a value that is not type/subtype; parameters after ';' are dropped. */
        fun parse(value: String?): MimeType? {
            val parts = value?.substringBefore(';')?.trim()?.split('/') ?: return null
            if (parts.size != 2 || parts[0].isEmpty() || parts[1].isEmpty()) return null
            return MimeType(parts[0].lowercase(), parts[1].lowercase())
        }
    }
}
