/*
 * Response extending BaseModel whose detail field can be read from anywhere but assigned only
 * inside this class.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class WakeupOutput : BaseModel() {
    public final var detail: WakeupOutputDetail? = null
        private set
}
