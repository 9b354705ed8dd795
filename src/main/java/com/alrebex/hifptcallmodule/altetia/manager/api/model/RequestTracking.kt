/*
 * A single named request with a Long time, collected in TrackingInputData.chain_request.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class RequestTracking(
    public final val type_request: String,
    public final val time: Long
)
