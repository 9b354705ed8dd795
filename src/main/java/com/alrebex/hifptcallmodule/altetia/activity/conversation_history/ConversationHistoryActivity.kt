/*
 * Builds a Compose screen that shows ConversationHistoryUI and JalviVoSheet.Content together,
 * passing the sheet a uuid taken from the launching intent.
 */
package com.alrebex.hifptcallmodule.altetia.activity.conversation_history

import android.os.Bundle
import androidx.activity.compose.setContent
import app.conversation.ui.ConversationHistoryUI
import app.conversation.ui.HistoryStrings
import app.rating.cache.JalviVoSheet
import androidx.appcompat.app.AppCompatActivity

class ConversationHistoryActivity : AppCompatActivity() {

  /**
   * Passed as the sheet's onDismiss; its invoke body is empty, so the activity does nothing when
   * the sheet is dismissed.
   */
  object NoOpAction : () -> Unit {
    override fun invoke() {}
  }

  companion object {
    @JvmField val ENTRY_FLAG = HistoryStrings.INSTANCE.historyCount
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the extras hold no "uuid", getString returns conversationUuid; branchName is used only
    // when the intent or its extras are null.
    val uuid = intent?.extras?.getString("uuid", HistoryStrings.INSTANCE.conversationUuid)
      ?: HistoryStrings.INSTANCE.branchName
    setContent {
      ConversationHistoryUI()
      JalviVoSheet.Content(uuid, entryPointLabel = HistoryStrings.INSTANCE.popupLabel, onDismiss = NoOpAction)
    }
  }

}
