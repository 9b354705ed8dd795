/*
 * Response type that adds nothing of its own to BaseModel.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class TrackingOutput : BaseModel()
