/*
 * Survey answer option whose text, key and icon references are fixed at construction, while its
 * selection is Compose state, so UI that reads isSelected recomposes when it changes.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The isSelected constructor parameter only seeds the initial value of the state below.
 */
class AnswerSurvey(
    val AnnswerText: String? = null,
    val AnswerKey: String? = null,
    val IconSelected: String? = null,
    val IconUnselect: String? = null,
    isSelected: Boolean = false
) {
    // Observable selection state, not serialized
    @delegate:Transient
    var isSelected by mutableStateOf(isSelected)
}
