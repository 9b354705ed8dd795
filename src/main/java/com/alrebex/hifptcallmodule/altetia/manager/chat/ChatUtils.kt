/*
 * Static helpers for chat that work on the current user's JID, a URI's MIME type, the date and
 * time of list items, opening ChatNActivity and the item type of an incoming Smack message.
 * isCurrentUser builds on the JID helpers, and getTypeFromExtension uses it to choose between the
 * my-chat and your-chat form of each item type. Nothing is stored between calls; the current user
 * is read from CallHelper.getConnection() each time.
 */
package com.alrebex.hifptcallmodule.altetia.manager.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.chat.ChatItemType
import app.chat.ListItem
import res.AnimRes
import com.alrebex.hifptcallmodule.altetia.activity.ChatNActivity
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import mime.MimeType
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jxmpp.jid.Jid
import app.util.CallHelper

class ChatUtils {
    companion object {
        /**
         * With no connection the safe call yields null, and toString() then hands the text "null"
         * to stripResource.
         */
        fun getCurrentUserJidWithoutDomain(): String {
            return CallHelper.stripResource(CallHelper.getConnection()?.user.toString())
        }

        fun getUserJidWithoutDomain(jid: String?): String {
            return CallHelper.stripResource(jid)
        }

      fun getUserJidWithoutDomain(jid: Jid): String {
            return CallHelper.stripResource(jid.toString())
        }


        fun isCurrentUser(friendUser: Jid?): Boolean {
            // A null JID returns a fixed constant without reading the connection; otherwise both
            // sides pass through stripResource before the string comparison.
            if (friendUser == null) return `LiveLiterals$ChatUtilsKt`.`Boolean$branch$if$fun_isCurrentUser$class_Companion$class_ChatUtils`()
            return getUserJidWithoutDomain(
                friendUser
            ) == getCurrentUserJidWithoutDomain()
        }

        fun getContentType(context: Context, uri: Uri): MimeType? {
            val cR = context.contentResolver

            // ContentResolver.getType gives null for a URI with no known type, and that becomes a
            // null result instead of a parse.
            return if (cR.getType(uri) != null) {
                MimeType.parse(cR.getType(uri))
            } else null
        }

        fun checkSameDate(
            previousChatModel : ListItem?,
            chatModel : ListItem?,
        ) : Boolean {
            // The double negation is plain equality of dates: two null models give true, and a
            // null model beside a dated item gives false.
            return !(previousChatModel?.date != chatModel?.date)
        }

        fun checkSameTime(
            previousChatModel : ListItem?,
            chatModel : ListItem?,
            acceptSpanTimeInMillis : Long
            ) : Boolean {
            // A null previous item returns a fixed constant before any parsing.
            if (previousChatModel == null) return `LiveLiterals$ChatUtilsKt`.`Boolean$branch$if$fun_checkSameTime$class_Companion$class_ChatUtils`()
            // The hour and minute text is read from imageUrl, split on a fixed separator; a null
            // item or imageUrl leaves the list null, so each part below falls back to its default.
            val splitTextCurrentTime = chatModel?.imageUrl?.split(`LiveLiterals$ChatUtilsKt`.`String$0$vararg$arg_0$call_split$else$when$val_currentTimeSplit$fun_checkSameTime$class_Companion$class_ChatUtils`())

            val splitTextPreviousTime = previousChatModel.imageUrl?.split(`LiveLiterals$ChatUtilsKt`.`String$0$vararg$arg_0$call_split$else$when$val_previousTimeSplit$fun_checkSameTime$class_Companion$class_ChatUtils`())

            // the time text is split into hour and minute parts
            val currentHour = splitTextCurrentTime?.get(`LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_get$else$when$val_tmp4_safe_receiver$val_tmp5_elvis_lhs$val_currentHour$fun_checkSameTime$class_Companion$class_ChatUtils`())?.toInt() ?: `LiveLiterals$ChatUtilsKt`.`Int$branch$when$val_currentHour$fun_checkSameTime$class_Companion$class_ChatUtils`()

            // Only a null list reaches the default: a non-numeric piece makes toInt throw
            // NumberFormatException, and too few pieces make get throw.
            val currentMinute = splitTextCurrentTime?.get(`LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_get$else$when$val_tmp7_safe_receiver$val_tmp8_elvis_lhs$val_currentMinute$fun_checkSameTime$class_Companion$class_ChatUtils`())?.toInt() ?: `LiveLiterals$ChatUtilsKt`.`Int$branch$when$val_currentMinute$fun_checkSameTime$class_Companion$class_ChatUtils`()

            val previousHour = splitTextPreviousTime?.get(`LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_get$else$when$val_tmp10_safe_receiver$val_tmp11_elvis_lhs$val_previousHour$fun_checkSameTime$class_Companion$class_ChatUtils`())?.toInt() ?: `LiveLiterals$ChatUtilsKt`.`Int$branch$when$val_previousHour$fun_checkSameTime$class_Companion$class_ChatUtils`()

            val previousMinute = splitTextPreviousTime?.get(`LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_get$else$when$val_tmp13_safe_receiver$val_tmp14_elvis_lhs$val_previousMinute$fun_checkSameTime$class_Companion$class_ChatUtils`())?.toInt() ?: `LiveLiterals$ChatUtilsKt`.`Int$branch$when$val_previousMinute$fun_checkSameTime$class_Companion$class_ChatUtils`()

            // Each side becomes hour and minute scaled by fixed factors and summed in Int
            // arithmetic, so a very large parsed hour wraps around instead of failing.
            val currentTime = (currentHour * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_times$$this$call_times$$this$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`() * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_times$$this$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`() * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`()) +
                    (currentMinute * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_times$arg_0$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`() * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$arg_0$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`())

            val previousTime = (previousHour * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_times$$this$call_times$$this$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`() * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_times$$this$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`() * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`()) +
                    (previousMinute * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$$this$call_times$arg_0$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`() * `LiveLiterals$ChatUtilsKt`.`Int$arg_0$call_times$arg_0$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`())


            // Math.abs makes order irrelevant: a difference of 5 either way counts as 5. Only a
            // difference above the span picks the first constant, so one exactly equal to the span
            // goes with the smaller ones.
            return if (Math.abs(currentTime - previousTime) > acceptSpanTimeInMillis) `LiveLiterals$ChatUtilsKt`.`Boolean$branch$if_1$fun_checkSameTime$class_Companion$class_ChatUtils`()
            else `LiveLiterals$ChatUtilsKt`.`Boolean$fun_checkSameTime$class_Companion$class_ChatUtils`()
        }

        fun goToChatActivityByJID(
            context: Context?,
            phoneNumber: String?,
            jid: String?,
            clientId: String?,
            fullName: String?,
            callBackWhenConnected: () -> Unit
        ) {
            // Everything, including the callback, runs inside the block given to
            // XMPPManager.callAction; whether and when it runs is up to callAction.
            XMPPManager.getInstance().callAction(context = context) {
                val intent = Intent(context, ChatNActivity::class.java)
                if (context != null) {
                    // Needed because context may be any Context, and starting an activity from
                    // outside an Activity requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val b = Bundle()
                    // toString() stores the text "null" for a null phoneNumber or jid, so those
                    // extras are never absent; fullName and clientId may be stored as null.
                    intent.putExtra("phoneNumber", phoneNumber.toString())
                    intent.putExtra("jid", jid.toString())
                    intent.putExtra("incoming_name", fullName)
                    intent.putExtra("clientId", clientId)
                    intent.putExtra("createdByCurrentUser", `LiveLiterals$ChatUtilsKt`.`Boolean$arg_1$call_putExtra_4$fun_$anonymous$$arg_0$call_apply$arg_0$call_putExtras$fun_$anonymous$$arg_0$call_apply$arg_0$call_startActivity$else$when$fun_$anonymous$$arg_1$call_callAction$fun_goToChatActivityByJID$class_Companion$class_ChatUtils`())

                    intent.putExtras(b)
                    context.startActivity(intent)
                }
                if (context is Activity)
                    context.overridePendingTransition(AnimRes.enter,AnimRes.exit)

                // Runs even when context was null and no activity was started.
                callBackWhenConnected()
            }
        }

        fun getTypeFromExtension(message : Message?) : String? {
            // A null message, no matching extension, or a match that is not a
            // StandardExtensionElement all end in a null result.
            val typeStanza = message?.extensions?.filter {
                it.elementName == `LiveLiterals$ChatUtilsKt`.`String$arg_1$call_EQEQ$fun_$anonymous$$arg_0$call_filter$else$when$val_tmp2_safe_receiver$val_elementInformation$fun_getTypeFromExtension$class_Companion$class_ChatUtils`()
            }?.firstOrNull()

            if (typeStanza is StandardExtensionElement){
                val type = typeStanza.elements?.filter {
                    it.elementName == `LiveLiterals$ChatUtilsKt`.`String$arg_1$call_EQEQ$fun_$anonymous$$arg_0$call_filter$else$when$val_elementType$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`()
                }
                // The sender chooses the variant; a null from follows isCurrentUser's fixed
                // result.
                val isMyMessage = isCurrentUser(message?.from)
                // The first child with a second fixed name supplies the text; with none, the text
                // is null and falls to the else branch.
                return when(type?.firstOrNull()?.text){

                    `LiveLiterals$ChatUtilsKt`.`String$arg_1$call_EQEQ$cond$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`() -> {
                        return if (isMyMessage) ChatItemType.CONTENT_MY_CHAT.value
                        else ChatItemType.CONTENT_YOUR_CHAT.value
                    }

                    // Two different type texts both map to the image types; any other text returns
                    // a fixed string rather than a ChatItemType value.
                    `LiveLiterals$ChatUtilsKt`.`String$arg_1$call_EQEQ$cond_1$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`()-> {
                        return if (isMyMessage) ChatItemType.CONTENT_MY_CHAT_IMAGE.value
                        else ChatItemType.CONTENT_YOUR_CHAT_IMAGE.value
                    }

                    `LiveLiterals$ChatUtilsKt`.`String$arg_1$call_EQEQ$cond_2$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`()-> {
                        return if (isMyMessage) ChatItemType.CONTENT_MY_CHAT_IMAGE.value
                        else ChatItemType.CONTENT_YOUR_CHAT_IMAGE.value
                    }

                    else -> `LiveLiterals$ChatUtilsKt`.`String$else$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`()
                }
            }else return null
        }

        fun updateLastMessage(chatWithJid: Jid?, message: String, isReceipt: Boolean) {
            val user = chatWithJid?.toString()

            if (user != null) {
                val userJid = CallHelper.stripResource(user)
                val currentUserJid = CallHelper.getConnection()?.user
            }
        }
    }
}
