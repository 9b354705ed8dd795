/*
 * Serves the Int 8 through intClassChatManager, which returns the field while live literals are
 * off and otherwise creates one State for its key on first use and reads it afterwards.
 */
package com.alrebex.hifptcallmodule.altetia.manager.chat

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of ChatManager.kt; while live literals are enabled they are read through Compose state.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object LiveLiteralsChatManagerKt {
    private var `$intClassChatManager`: Int = 8
    private var `$intClassChatManagerState`: State<Int>? = null

    fun intClassChatManager(): Int {
        // Tested before the cache on every call, so switching the flag off returns 8 again even
        // with a State already cached.
        if (!isLiveLiteralsEnabled) {
            return `$intClassChatManager`
        }
        var state = `$intClassChatManagerState`
        if (state == null) {
            state = liveLiteral("Int\$class-ChatManager", `$intClassChatManager`)
            `$intClassChatManagerState` = state
        }
        return state.value
    }
}
