/*
 * Serves the Int 8 for ChatManagerViewModel; with the flag off the getter returns the field, and
 * with it on it reads a State created lazily for its key.
 */
package com.alrebex.hifptcallmodule.altetia.manager.chat

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of ChatManagerViewModel.kt; while live literals are enabled they are read through Compose state.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object LiveLiteralsChatManagerViewModelKt {
    private var `$intClassChatManagerViewModel`: Int = 8
    private var `$intClassChatManagerViewModelState`: State<Int>? = null

    fun intClassChatManagerViewModel(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$intClassChatManagerViewModel`
        }
        var state = `$intClassChatManagerViewModelState`
        if (state == null) {
            // Runs only on the first enabled call; the State is seeded with 8, cached below, and
            // reused by every later enabled call.
            state = liveLiteral("Int\$class-ChatManagerViewModel", `$intClassChatManagerViewModel`)
            `$intClassChatManagerViewModelState` = state
        }
        return state.value
    }
}
