/*
 * Call-history filter whose type field defaults to NVKT unless reassigned.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetHistoryCallInputData {
    var type = "NVKT"
}
