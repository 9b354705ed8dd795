/*
 * Shared base for results: status and msg default to empty strings and stay mutable for
 * subclasses.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

open class BaseModel(
    var status: String? = "",
    var msg: String? = ""
)
