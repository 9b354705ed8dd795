/*
 * Upload payload that pairs a base64 string with a uuid, a user type and an integer index.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class SendFileRecordInput(
    public final val uuid: String,
    public final val base64: String,
    public final val user_type: String,
    public final val index: Int
)
