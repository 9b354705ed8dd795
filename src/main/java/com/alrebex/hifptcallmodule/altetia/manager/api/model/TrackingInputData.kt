/*
 * Tracking payload made of a required uuid and an optional list of timed requests, which is null
 * by default.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class TrackingInputData(
    public final val uuid: String,
    public final val chain_request: List<RequestTracking>? = null
)
