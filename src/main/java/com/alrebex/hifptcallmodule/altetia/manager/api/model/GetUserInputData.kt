/*
 * Account request payload, where device token and id default to empty strings and the platform
 * defaults to ANDROID.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetUserInputData {
    var device_token = ""
    var device_id = ""
    var device_platform = "ANDROID"
}
