/*
 * Groups string constants for the SDK: its version, the status codes the API reports and the
 * notification channel ids. Status codes are Strings, so they match only string values, not
 * numbers.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

interface BelreRiaApiConstants {

    interface BelreRiaApiConstParam {
        companion object {
            const val VERSION_SDK = "3.0.3"
        }
    }

    interface BelreRiaApiStatusCode {
        companion object {
            const val CALL_API_SUCCESS = "1"

            const val TOKEN_EXPIRED = "1001" // token het han
            const val TOKEN_INVALID = "1002" // token ko hop le
            const val TOKEN_NOT_EXISTS = "1003"

        }
    }

    class NotificationChannel {
        companion object {
            /**
             * These are plain vals, not const, so they are read through the companion at run time
             * rather than inlined.
             */
            val notification_channel_id = "BelreRiaNotificationChannel"
            val notification_channel_chat_id = "BelreRiaNotificationChatChannel"
            val notification_missing_call_channel_id = "HiMissingCallNotificationChannel"
        }
    }
}
