/*
 * Detail holder for BaseModelTest whose full_url defaults to an empty string.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

open class BaseModelTestData(
    var full_url: String? = ""
)
