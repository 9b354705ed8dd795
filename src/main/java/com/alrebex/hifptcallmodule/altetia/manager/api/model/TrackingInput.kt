/*
 * Tracking request envelope whose type string is supplied by the caller, unlike the inputs with a
 * fixed type.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class TrackingInput(
    public final val type_request: String,
    public final val data: TrackingInputData
)
