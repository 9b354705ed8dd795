/*
 * Token input payload with client id, token and an sdk_version that falls back to a fixed default
 * when omitted.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetConnectInfoInputData(val client_id: String, val token: String, val sdk_version: String = "3.0.3")
