/*
 * Runs with the result of a file upload. It stamps the current date and time, turns the returned
 * URL list into JSON and builds an outgoing image chat item. It then inserts that item into the
 * activity's messages and sends the JSON as a chat message. The steps are ordered so that the item
 * is already in the local list when sendChatMessage is called.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.text.format.DateFormat
import app.chat.ListItem
import app.chat.ChatItemType
import app.res2.AppStrings
import app.util.AppUtils
import app.videocall.ChatNActivityState
import com.alrebex.hifptcallmodule.altetia.manager.api.model.UploadFileOutput
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatUtils
import java.util.Date

class ImageUploadHandler(
    private val activity: ChatNActivity,
    private val path: String,
    private val images: List<*>
) : (UploadFileOutput?) -> Unit {
    override fun invoke(uploadFileOutput: UploadFileOutput?) {
        // Both strings come from one timestamp, so the date and time shown on the item always
        // describe the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        val format = DateFormat.format(
            ChatNActivityState.INSTANCE.getDateFormatTextValue(),
            Date(currentTimeMillis)
        ).toString()
        val format2 = DateFormat.format(
            ChatNActivityState.INSTANCE.getTimeFormatValue(),
            Date(currentTimeMillis)
        ).toString()
        // A null output or a null detail leaves fullUrl null, and that null is still handed to
        // toJson. The resulting JSON serves both as the item content and as the sent message body.
        val fullUrl: List<String>? = uploadFileOutput?.detail?.full_url
        val json = AppUtils.helper.toJson(fullUrl)
        val jid = ChatUtils.getCurrentUserJidWithoutDomain()
        val chatJid = activity.chatViewModel.chatJid
        val value = ChatItemType.CONTENT_MY_CHAT_IMAGE.value
        val list = ListItem(
            title = ChatNActivityState.INSTANCE.getCallbackText(),
            subtitle = ChatNActivityState.INSTANCE.getMediaFileText(),
            date = format,
            imageUrl = format2,
            content = json,
            selected = ChatNActivityState.INSTANCE.isSendFileEnabled(),
            checked = ChatNActivityState.INSTANCE.isSendMultiFileEnabled(),
            caption = jid,
            tag = chatJid,
            type = value,
            onItemClick = ShowUploadToastLambda(
                activity,
                format,
                format2
            ),
            onImageClick = ShowUploadErrorLambda(activity)
        )
        // The last message is read before addMessage runs, so updateMessage receives the new item
        // paired with the message that was last before it.
        val item = ChatNActivity.getLastMessage(activity)
        ChatNActivity.updateMessage(activity, list, item)
        ChatNActivity.addMessage(activity, list)
        // The branches differ only in the separator and placeholder getters and in the type tag
        // given to sendChatMessage. In both, the placeholder in the localized text becomes the
        // image count; three images give "3".
        if (AppUtils.isImageUrl(path)) {
            ChatNActivity.sendChatMessage(
                activity,
                json,
                ChatNActivity.getUserFullName(
                    activity
                ) + ChatNActivityState.INSTANCE.getSpaceSeparator() + activity.getString(AppStrings.altetia_image_sent)
                    .replace(
                        ChatNActivityState.INSTANCE.getPlaceholder(),
                        images.size.toString()
                    ), "video"
            )
        } else {
            ChatNActivity.sendChatMessage(
                activity,
                json,
                ChatNActivity.getUserFullName(
                    activity
                ) + ChatNActivityState.INSTANCE.getSpaceValue() + activity.getString(AppStrings.altetia_image_sent)
                    .replace(
                        ChatNActivityState.INSTANCE.getPlaceholder2(),
                        images.size.toString()
                    ), "image"
            )
        }
    }
}
