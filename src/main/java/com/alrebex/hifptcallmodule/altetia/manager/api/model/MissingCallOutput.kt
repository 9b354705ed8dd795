/*
 * Response type that adds no members of its own to BaseModel.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class MissingCallOutput : BaseModel()
