/*
 * Holds the detail section of a wakeup response as nullable strings: the call uuid and timeout,
 * the invite, record and rate flags, the recording chunk duration, file type and sample rate, and
 * the callee avatar and version. Each constructor parameter has a default from a LiveLiterals
 * accessor, so the constructor can be called with any subset of them.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

/**
 * Flags and numbers are all kept as text, so callers compare or parse the strings themselves.
 */
class WakeupOutputDetail(
    val uuid: String? = `LiveLiterals$WakeupOutputKt`.`String$param_uuid$class_WakeupOutputDetail`(),
    val timeout: String? = `LiveLiterals$WakeupOutputKt`.`String$param_timeout$class_WakeupOutputDetail`(),
    val is_invite: String? = `LiveLiterals$WakeupOutputKt`.`String$param_is_invite$class_WakeupOutputDetail`(),
    val is_record: String? = `LiveLiterals$WakeupOutputKt`.`String$param_is_record$class_WakeupOutputDetail`(),
    val is_rate: String? = `LiveLiterals$WakeupOutputKt`.`String$param_is_rate$class_WakeupOutputDetail`(),
    val chunk_duration: String? = `LiveLiterals$WakeupOutputKt`.`String$param_chunk_duration$class_WakeupOutputDetail`(),
    val file_type: String? = `LiveLiterals$WakeupOutputKt`.`String$param_file_type$class_WakeupOutputDetail`(),
    val sample_rate: String? = `LiveLiterals$WakeupOutputKt`.`String$param_sample_rate$class_WakeupOutputDetail`(),
    val callee_avatar: String? = `LiveLiterals$WakeupOutputKt`.`String$param_callee_avatar$class_WakeupOutputDetail`(),
    val callee_version: String? = `LiveLiterals$WakeupOutputKt`.`String$param_callee_version$class_WakeupOutputDetail`(),
) {
    // The flags under the accessor names the caller screen calls them by.
    @JvmName("inviteFlag") fun is_invite() = is_invite
    /**
     * Each function returns its property's value and is visible to JVM callers under its JvmName.
     */
    @JvmName("recordFlag") fun is_record() = is_record
    @JvmName("rateFlag") fun is_rate() = is_rate
}
