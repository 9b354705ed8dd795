/*
 * Keeps pending call requests in one process-wide map, keyed by CallHelper.toAccount applied to
 * the partner jid. Every companion method passes its argument through that same function, so an
 * entry can be stored and looked up with jid strings that map to the same key. putCallRequest
 * stores a CallRequest and replaces any earlier entry under that key. The find methods read from
 * the map, while findCallTypeThenRemove and removeCallRequest drop the entry. CallRequest keeps
 * the call parameters as strings and derives from them a full jid, a timeout in seconds and a
 * version check.
 */
package com.alrebex.hifptcallmodule.altetia.manager.call_request

import com.alrebex.hifptcallmodule.altetia.manager.api.model.RequestTracking
import app.util.AppUtils
import app.util.CallHelper

class CallRequestManager {
    class CallRequest(
        val partner_is_caller: Boolean,
        val partner_jid_string: String,
        val call_type: String,
        val tracking_uuid: String,
        val partner_name: String,
        val is_record: String,
        val chunk_duration: String,
        val file_type: String,
        val sample_rate: String,
        val is_rate: String,
        val partner_avatar: String,
        val partner_version: String,
        val time_out: String
    ) {

        /**
         * Starts empty and is not filled by the constructor; callers replace it by assigning a new
         * list.
         */
        var chain_request: List<RequestTracking> = ArrayList()

        /**
         * True when AppUtils.helper.compareVersions, comparing partner_version with a fixed
         * reference version, returns less than a fixed threshold; compareVersions defines what its
         * result's sign means.
         */
        fun checkPartnerIsSpeedInitVersion(): Boolean {
            return AppUtils.helper.compareVersions(
                partner_version,
                `LiveLiterals$CallRequestManagerKt`.`String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`()
            ) < `LiveLiterals$CallRequestManagerKt`.`Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`()
        }

        /**
         * Performs the same exact, case-sensitive test on call_type as isCallTypeVideo.
         */
        fun checkIsVideoCall(): Boolean {
            return call_type == "call_video"
        }

        // The fields under the accessor names the call screen calls them by.
        @JvmName("partnerIsCaller") fun getPartner_is_caller() = partner_is_caller
        @JvmName("partnerJidString") fun getPartner_jid_string() = partner_jid_string
        @JvmName("trackingUuid") fun getTracking_uuid() = tracking_uuid
        @JvmName("partnerName") fun getPartner_name() = partner_name
        @JvmName("recordFlag") fun is_record() = is_record
        @JvmName("chunkDuration") fun getChunk_duration() = chunk_duration
        @JvmName("fileType") fun getFile_type() = file_type
        @JvmName("sampleRate") fun getSample_rate() = sample_rate
        @JvmName("rateFlag") fun is_rate() = is_rate
        @JvmName("partnerAvatar") fun getPartner_avatar() = partner_avatar
        /**
         * The fullJid accessor recomputes the value on every call, because fullJidFormat is a
         * getter with no backing field.
         */
        @JvmName("fullJid") fun getFullJidFormat() = fullJidFormat

        // Partner jid joined with the service domain of the current XMPP connection
        val fullJidFormat: String
            get() {
                // If the connection, its configuration or its service domain is null, the bare
                // partner_jid_string is returned unchanged.
                val domain = CallHelper.connection?.configuration?.xmppServiceDomain?.toString()
                    ?: return partner_jid_string
                // Otherwise the result is the jid, then a fixed separator, then the domain; for
                // example, jid "alice" with domain "chat.example" gives "alice", the separator,
                // and then "chat.example".
                return "$partner_jid_string${`LiveLiterals$CallRequestManagerKt`.`String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager`()}$domain"
            }

        val timeOutInSecond: Int
            get() = time_out.toIntOrNull() ?: `LiveLiterals$CallRequestManagerKt`.`Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager`()

        fun isCallTypeVideo() = call_type == "call_video"
    }

    companion object {
        // Requests keyed by the normalized partner xmpp id
        private val mapCallRequest = HashMap<String, CallRequest>()

        /**
         * Builds a CallRequest from the arguments and stores it under
         * toAccount(partner_jid_string). A request already held for that key is silently replaced,
         * and the new entry's chain_request starts empty.
         */
        fun putCallRequest(
            partner_is_caller: Boolean,
            partner_jid_string: String,
            call_type: String,
            tracking_uuid: String,
            partner_name: String,
            is_record: String,
            chunk_duration: String,
            file_type: String,
            sample_rate: String,
            is_rate: String,
            partner_avatar: String,
            partner_version: String,
            time_out: String
        ) {
            mapCallRequest[CallHelper.toAccount(partner_jid_string)] =
                CallRequest(
                    partner_is_caller,
                    partner_jid_string,
                    call_type,
                    tracking_uuid,
                    partner_name,
                    is_record,
                    chunk_duration,
                    file_type,
                    sample_rate,
                    is_rate,
                    partner_avatar,
                    partner_version,
                    time_out
                )
        }

        /**
         * Map values have the non-null type CallRequest, so this returns the same result as a
         * plain get: either the stored request or null.
         */
        fun findCallRequest(xmppIdOrigin: String): CallRequest? {
            val key = CallHelper.toAccount(xmppIdOrigin)
            return if (mapCallRequest.containsKey(key)) mapCallRequest[key]
            else null
        }

        /**
         * Returns the stored call_type, or a fixed fallback string when no entry exists. The inner
         * elvis fallback can apply only if the entry disappears between the containsKey check and
         * the read.
         */
        fun findCallType(xmppIdOrigin: String): String {
            val key = CallHelper.toAccount(xmppIdOrigin)
            return if (mapCallRequest.containsKey(key)) {
                mapCallRequest[key]?.call_type
                    ?: `LiveLiterals$CallRequestManagerKt`.`String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager`()
            } else `LiveLiterals$CallRequestManagerKt`.`String$fun_findCallType$class_Companion$class_CallRequestManager`()
        }

        /**
         * Reads call_type first and then removes the entry, so a repeated call for the same jid
         * takes the missing-entry fallback.
         */
        fun findCallTypeThenRemove(xmppIdOrigin: String): String {
            val key = CallHelper.toAccount(xmppIdOrigin)
            return if (mapCallRequest.containsKey(key)) {
                val callType =
                    mapCallRequest[key]?.call_type
                        ?: `LiveLiterals$CallRequestManagerKt`.`String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`()

                mapCallRequest.remove(key)
                callType
            } else `LiveLiterals$CallRequestManagerKt`.`String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`()
        }

        /**
         * Returns the stored tracking_uuid, or a fixed fallback string when no entry exists; the
         * entry is not removed.
         */
        fun findTrackingUUID(xmppIdOrigin: String): String {
            val key = CallHelper.toAccount(xmppIdOrigin)
            return if (mapCallRequest.containsKey(key)) {
                mapCallRequest[key]?.tracking_uuid
                    ?: `LiveLiterals$CallRequestManagerKt`.`String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager`()
            } else `LiveLiterals$CallRequestManagerKt`.`String$fun_findTrackingUUID$class_Companion$class_CallRequestManager`()
        }

        /**
         * Checks only whether the key exists. The result in each branch is a fixed Boolean from
         * its own accessor.
         */
        fun isContainRequestWithXmppId(xmppIdOrigin: String): Boolean {
            val key = CallHelper.toAccount(xmppIdOrigin)
            return if (mapCallRequest.containsKey(key)) `LiveLiterals$CallRequestManagerKt`.`Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`()
            else `LiveLiterals$CallRequestManagerKt`.`Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`()
        }

        /**
         * Removes the entry only when it exists. Each branch returns its own fixed Boolean, so the
         * result shows whether something was removed.
         */
        fun removeCallRequest(xmppIdOrigin: String): Boolean {
            val key = CallHelper.toAccount(xmppIdOrigin)
            return if (mapCallRequest.containsKey(key)) {
                mapCallRequest.remove(key)
                `LiveLiterals$CallRequestManagerKt`.`Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager`()
            } else {
                `LiveLiterals$CallRequestManagerKt`.`Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager`()
            }
        }
    }
}
