/*
 * Rating result exposing only BaseModel's status and msg.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class CallRatingResponseResponse: BaseModel()
