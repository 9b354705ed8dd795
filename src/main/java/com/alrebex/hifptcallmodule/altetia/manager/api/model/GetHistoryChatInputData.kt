/*
 * Chat-history filter whose type field defaults to NVKT unless reassigned.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetHistoryChatInputData {
    var type = "NVKT"
}
