/*
 * Result that adds an optional detail object, holding a full_url, to the base status and msg.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

open class BaseModelTest(
    var detail: BaseModelTestData? = null
) : BaseModel()
