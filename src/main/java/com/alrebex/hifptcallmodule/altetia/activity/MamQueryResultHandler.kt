/*
 * Completion handler for an archive query. When the deferred finished without error, it turns each
 * archived message into a chat list item and appends it to the caller's list. It then hands that
 * list to the activity and starts a ping for the current chat, whose two callbacks set the online
 * state. The loading flag is reset at the end on both the success and the failure path.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import app.chat.ListItem
import app.util.DateFormatter
import app.videocall.ChatNActivityState
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatUtils
import com.alrebex.hifptcallmodule.altetia.manager.ping.PingManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smackx.mam.MamManager
import java.util.Calendar
import java.util.Date

class MamQueryResultHandler(
    private val deferred: Deferred<*>,
    private val list: MutableList<ListItem>,
    private val activity: ChatNActivity
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        ChatNActivity.setChatVisible(
            ChatNActivityState.INSTANCE.isFirstHistoryDone()
        )
        if (throwable == null) {
            // getCompleted is only valid because this handler runs after completion with a null
            // throwable. Its result is cast to MamQuery.
            val queryResult = deferred.getCompleted() as MamManager.MamQuery
            // History is processed only when the message count exceeds the threshold. Otherwise no
            // items are added, but the ping below still runs.
            if ((queryResult.messages?.size
                    ?: ChatNActivityState.INSTANCE.getGreaterCount2()) > ChatNActivityState.INSTANCE.getGreaterThreshold()
            ) {
                val messagesSize: Int = queryResult.messages.size
                for (i in 0 until messagesSize) {
                    val message = queryResult.messages[i]
                    var name = ChatNActivityState.INSTANCE.getLongTimeString()
                    // Each message gets a fresh LongRef, which ShowTimeToastLambda captures. Each
                    // item's toast therefore reads its own timestamp rather than the last one
                    // written in the loop.
                    val longTime = Ref.LongRef()
                    longTime.element = ChatNActivityState.INSTANCE.getLongTime()
                    // If no matching element exists, archived is null and the !! on its attributes
                    // throws. The catch then keeps the default name and time. For example, an id
                    // of 5000 with a page size of 1000 gives a longTime of 5, while name keeps
                    // 5000.
                    try {
                        // The archived element's id carries the message timestamp
                        val archived =
                            message.extensions.firstOrNull { el ->
                                el is StandardExtensionElement &&
                                    el.elementName == ChatNActivityState.INSTANCE.getArchivedKey()
                            } as StandardExtensionElement?
                        name = (archived?.attributes!!["id"]?.toLongOrNull()
                            ?: ChatNActivityState.INSTANCE.getLongTimeValue()).toString()
                        longTime.element =
                            (archived?.attributes!!["id"]?.toLongOrNull()
                                ?: ChatNActivityState.INSTANCE.getLongTimeMillis()) /
                                ChatNActivityState.INSTANCE.getPageSize()
                        Date(longTime.element)
                        Calendar.getInstance()
                    } catch (e: Exception) {
                    }
                    // A null body, sender or recipient becomes the text "null" through toString,
                    // not an empty string.
                    val messageObj = ListItem(
                        name,
                        ChatNActivityState.INSTANCE.getChatHistoryText(),
                        ChatNActivityState.INSTANCE.getChatConverterText(),
                        DateFormatter.format(
                            longTime.element,
                            ChatNActivityState.INSTANCE.getDateFormatTextValue2()
                        ),
                        DateFormatter.format(
                            longTime.element,
                            ChatNActivityState.INSTANCE.getTimeFormatTextValue2()
                        ),
                        message?.body.toString(),
                        ChatNActivityState.INSTANCE.isLoadHistoryEnabled(),
                        ChatNActivityState.INSTANCE.isChatHistoryEnabled(),
                        message?.from?.toString().toString(),
                        message?.to?.toString().toString(),
                        ChatUtils.getTypeFromExtension(message).orEmpty(),
                        onItemClick = ShowTimeToastLambda(activity, longTime),
                        onImageClick = ShowStringLambda(activity)
                    )
                    // Each new item is paired with the list's current last entry before it is
                    // added. So updateMessage sees every consecutive pair, starting with whatever
                    // the caller's list already held.
                    val item = list.lastOrNull()
                    ChatNActivity.updateMessage(activity, messageObj, item)
                    list.add(messageObj)
                }
                ChatNActivity.setHistoryLoaded(
                    activity,
                    ChatNActivityState.INSTANCE.isLoadHistoryNotScrollChat()
                )
                // After the loop, the activity's last shown message is paired with the newest
                // history item. The whole list is then passed on in one addMessages call.
                ChatNActivity.updateMessage(
                    activity,
                    ChatNActivity.getLastMessage(activity),
                    list.lastOrNull()
                )
                ChatNActivity.addMessages(
                    activity,
                    list,
                    ChatNActivityState.INSTANCE.isAddListEnabledFlag()
                )
            }
            PingManager.ping(
                activity.chatViewModel.chatJid,
                ChatNActivityState.INSTANCE.getPingInterval(),
                "chat",
                SetStateFirstLambda(activity),
                SetStateSecondLambda(activity)
            )
        } else {
            ChatNActivityState.INSTANCE.getPageLimit()
        }
        activity.setLoadingHistory(ChatNActivityState.INSTANCE.isHistoryLoadingState())
    }
}
