package com.alrebex.hifptcallmodule.altetia.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatItemType
import app.chat.ListItem
import app.videocall.ChatNActivityState
import app.videocall.ChatStateViewModel
import app.util.CallHelper
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManager
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.mam.MamManager
import org.jxmpp.jid.impl.JidCreate
import xmpp.messageinfo.MessageInformationExtension
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Chat screen with one partner, opened by ChatUtils.goToChatActivityByJID (extras phoneNumber, jid,
 * incoming_name, clientId, createdByCurrentUser). It loads the last archive page (MAM), lists the
 * messages, sends typed text as a chat stanza and, when the partner does not answer the ping,
 * wakes them up through the REST call (WakeupChatAction).
 */
class ChatNActivity : ParentActivity() {

    companion object {
        /** False while the first history page is loading; ChatStanzaHandler drops live messages then. */
        var isChatVisible: Boolean = ChatNActivityState.INSTANCE.isFirstHistoryDoneInitial()
        @JvmStatic
        var currentChatJid: String? = null
        @JvmStatic
        var isInForeground: Boolean = false

        @JvmName("updateChatVisible")
        fun setChatVisible(visible: Boolean) {
            isChatVisible = visible
        }

        /** Marks whether message shares the date and the minute of the message before it. */
        fun updateMessage(activity: ChatNActivity, message: ListItem?, previous: ListItem?) {
            if (message == null) return
            message.checked = previous != null && previous.date == message.date
            message.selected = message.checked == true && previous?.imageUrl == message.imageUrl
        }

        fun setHistoryLoaded(activity: ChatNActivity, noScroll: Boolean) {
            activity.historyLoaded = true
            if (!noScroll) activity.scrollToEnd()
        }

        fun getLastMessage(activity: ChatNActivity): ListItem? = activity.messages.lastOrNull()

        fun addMessages(activity: ChatNActivity, list: List<ListItem>, atEnd: Boolean) {
            activity.runOnUiThread {
                if (atEnd) activity.messages.addAll(list) else activity.messages.addAll(0, list)
                activity.refreshList()
            }
        }

        fun addMessage(activity: ChatNActivity, item: ListItem) {
            activity.runOnUiThread {
                activity.messages.add(item)
                activity.refreshList()
            }
        }

        /** Sends body to the partner; type is the message-information kind (text, image, video). */
        fun sendChatMessage(activity: ChatNActivity, body: String?, notifyText: String, type: String) {
            val jid = JidCreate.entityBareFrom(activity.chatViewModel.chatJid)
            val chat = activity.createChat(jid) {
                WakeupChatAction(activity, jid, notifyText).invoke()
            } ?: return
            val message = Message(jid, Message.Type.chat)
            message.body = body
            message.addExtension(MessageInformationExtension().apply { text = type })
            message.addExtension(DelayInformation(Date()))
            chat.send(message)
            if (!activity.isOnline) WakeupChatAction(activity, jid, notifyText).invoke()
        }

        /** The signed-in user's name, which the partner's wake-up push text starts with. */
        fun getUserFullName(activity: ChatNActivity): String =
            BelreRiaSharePrefManager(activity).getString(BelreRiaSharePrefManager.KeyFullName, "") ?: ""

        fun showImage(activity: ChatNActivity, url: String?) {
            if (url != null) Toast.makeText(activity, url, Toast.LENGTH_SHORT).show()
        }

        /** Clears the text being typed (the camera entry of the picker starts from an empty input). */
        fun resetSelection(activity: ChatNActivity) {
            activity.input.setText("")
        }

        /** The send button shows only while there is text to send. */
        fun updateAttachmentVisibility(activity: ChatNActivity) {
            activity.sendButton.isEnabled = activity.input.text.isNotBlank()
        }
    }

    lateinit var chatViewModel: ChatStateViewModel
    var isOnline: Boolean = false
    private var friendName: String = ""
    private var historyLoaded = false
    private var loadingHistory = false
    private val messages = mutableListOf<ListItem>()
    private lateinit var listView: ListView
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var input: EditText
    private lateinit var sendButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatViewModel = ViewModelProvider(this)[ChatStateViewModel::class.java]
        initValue()
        initView()
        loadHistory()
        observeNewMessages()
    }

    /** Shows the partner's live messages that ChatStanzaHandler hands to ChatManager, and takes them off its new list. */
    private fun observeNewMessages() {
        val newMessages = ChatManager.getInstance().viewModel?.listNewMessage ?: return
        newMessages.observe(this) { list ->
            val partner = CallHelper.toAccount(chatViewModel.chatJid)
            val fromPartner = list.orEmpty().filter { CallHelper.toAccount(it.caption) == partner }
            if (fromPartner.isEmpty()) return@observe
            for (item in fromPartner) {
                updateMessage(this, item, getLastMessage(this))
                messages.add(item)
            }
            refreshList()
            newMessages.value = list.orEmpty() - fromPartner.toSet()
        }
    }

    private fun initValue() {
        val extras = intent?.extras
        chatViewModel.chatJid = extras?.getString("jid") ?: ChatNActivityState.INSTANCE.getFriendJid()
        friendName = extras?.getString("incoming_name") ?: ChatNActivityState.INSTANCE.getFriendName()
        currentChatJid = chatViewModel.chatJid
        title = friendName
    }

    private fun initView() {
        adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mutableListOf()) {
            // My messages (their type says so) stand at the end of the row, the partner's at the start.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply {
                    val mine = messages.getOrNull(position)?.type in setOf(ChatItemType.CONTENT_MY_CHAT.value, ChatItemType.CONTENT_MY_CHAT_IMAGE.value)
                    gravity = (if (mine) Gravity.END else Gravity.START) or Gravity.CENTER_VERTICAL
                }
        }
        listView = ListView(this).apply { adapter = this@ChatNActivity.adapter }
        input = EditText(this).apply { hint = getString(com.renlaria.cyvomex.foxsdk.R.string.hint_message) }
        sendButton = Button(this).apply {
            text = getString(com.renlaria.cyvomex.foxsdk.R.string.txt_btn_send)
            setOnClickListener { onSend() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The partner's name heads the page (the theme has no action bar to show the title).
            addView(TextView(this@ChatNActivity).apply {
                text = friendName
                setTextAppearance(android.R.style.TextAppearance_Material_Title)
                (16 * resources.displayMetrics.density).toInt().let { setPadding(it, it / 2, it, it / 2) }
            })
            addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(sendButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    private fun onSend() {
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        val now = Date()
        val item = ListItem(
            date = SimpleDateFormat(ChatNActivityState.INSTANCE.getDateFormatString(), Locale.getDefault()).format(now),
            imageUrl = SimpleDateFormat(ChatNActivityState.INSTANCE.getTimeFormatString(), Locale.getDefault()).format(now),
            content = text,
            caption = ChatUtils.getCurrentUserJidWithoutDomain(),
            tag = chatViewModel.chatJid,
            type = ChatItemType.CONTENT_MY_CHAT.value
        )
        updateMessage(this, item, getLastMessage(this))
        addMessage(this, item)
        input.setText("")
        sendChatMessage(this, text, getUserFullName(this) + ChatNActivityState.INSTANCE.getSpaceSeparator() + text, "text")
    }

    /** Asks the archive for the last page with the partner; MamQueryResultHandler fills the list. */
    private fun loadHistory() {
        val connection = app.util.CallHelper.getConnectionXMPPTCPConnection() ?: return
        setLoadingHistory(true)
        val manager = MamManager.getInstanceFor(connection)
        val args = MamManager.MamQueryArgs.builder()
            .limitResultsToJid(JidCreate.from(chatViewModel.chatJid))
            .setResultPageSizeTo(ChatNActivityState.INSTANCE.getChatHistoryPageSize())
            .queryLastPage()
            .build()
        val deferred = GlobalScope.async { ArchiveQuerySuspend(manager, args).invoke(this) }
        deferred.invokeOnCompletion(MamQueryResultHandler(deferred, mutableListOf(), this))
    }

    fun setLoadingHistory(loading: Boolean) {
        loadingHistory = loading
    }

    fun setOnlineState(online: Boolean) {
        isOnline = online
    }

    private fun refreshList() {
        adapter.clear()
        adapter.addAll(messages.map { (it.content ?: "") + ChatNActivityState.INSTANCE.getNewLine() + (it.imageUrl ?: "") })
        scrollToEnd()
    }

    private fun scrollToEnd() {
        listView.post { listView.setSelection(adapter.count - 1) }
    }

    override fun onResume() {
        super.onResume()
        isInForeground = true
        currentChatJid = chatViewModel.chatJid
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (currentChatJid == chatViewModel.chatJid) currentChatJid = null
    }
}
