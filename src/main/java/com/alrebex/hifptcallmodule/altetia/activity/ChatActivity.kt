/*
 * Runs a one-to-one XMPP chat screen. It reads the peer address and display strings from the
 * launching Intent and shows messages in a ListView through a ChatAdapter. It loads the last page
 * of archived messages through MAM on a worker thread and sends typed text as chat stanzas. Setup
 * in initViews runs only when CallHelper has a connection with a configuration. The adapter must
 * exist before initFromIntent runs, and the jid field read from the Intent is then shared by
 * history loading, sending and owner checks. The keep-alive flag is set on entry and set again
 * with another config value in onDestroy.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.content.Intent
import android.os.Handler
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseCallActivity
import adapter.ChatAdapter
import chat.ChatMessage
import chat.MessageSenders
import app.res2.AppStrings
import app.res2.LayoutIds
import app.res2.MenuIds
import app.res2.ViewIds
import app.util.CallHelper
import app.videocall.ChatActivityConfig
import app.videocall.ChatStateViewModel
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatUtils
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import java.util.Calendar
import java.util.Date
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.mam.MamManager
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate

/**
 * Supplies its layout through getLayoutId and its view model through createViewModel.
 */
class ChatActivity : BaseCallActivity<ViewDataBinding, ChatStateViewModel>() {

    /**
     * The view references stay null unless initViews finds a connection, which is why every use
     * goes through a safe call.
     */
    var backButton: View? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    var inputField: EditText? = null
    var messageList: ListView? = null

    /**
     * Built in initViews, this adapter receives appended rows from sends and intents and prepended
     * rows from history.
     */
    var messageAdapter: ChatAdapter? = null
    var subtitle =  ""
    var friendUsername =  ""
    /**
     * Holds the peer address from the "jid" extra and is used as the MAM filter, the send target
     * and the owner comparison.
     */
    var jid: String = ""
    var serviceDomain: String = ""

    companion object {
        private val defaultPageSize = ChatActivityConfig.INSTANCE.chatLimit

        /**
         * Blocks on the network, so it runs only on the thread started by scheduleLoadHistory; it
         * asks for the last archive page limited to this jid.
         */
        private fun loadHistory(jid: String, chatActivity: ChatActivity) {
            val archive = MamManager.getInstanceFor(CallHelper.getConnection())
            val mamQueryArgs = MamManager.MamQueryArgs.builder().limitResultsToJid(JidCreate.from(jid))
                .setResultPageSizeTo(ChatActivityConfig.INSTANCE.resultPageSize)
                .queryLastPage()
                .build()
            // Exceptions thrown here propagate to scheduleLoadHistory, which shows them as a
            // toast.
            val query = archive.queryArchive(mamQueryArgs)

            val messages = query.messages

            // When messages is null, historyCount is compared instead; rows are added only when
            // the count exceeds compareLimit. Example: archive rows A, B, C are prepended as C,
            // then B, then A, so they stay in A, B, C order above any existing rows.
            if ((messages?.size ?: ChatActivityConfig.INSTANCE.historyCount) > ChatActivityConfig.INSTANCE.compareLimit) {
                // Archive pages are newest last, so walk backwards and prepend
                for (i in query.messages.size - 1 downTo 0) {
                    val archivedMessage = query.messages[i]
                    // Stays the text fallback if the archived-tag extension is missing, because
                    // ext?.attributes!! then throws and the catch below leaves delayInfo
                    // untouched.
                    var delayInfo: Any? = ChatActivityConfig.INSTANCE.longTimeString

                    try {
                        val ext = archivedMessage.extensions.firstOrNull { ext ->
                            ext is StandardExtensionElement && ext.elementName == ChatActivityConfig.INSTANCE.archivedTag
                        } as StandardExtensionElement?
                        val archivedTime = ext?.attributes!!["id"]?.toLongOrNull() ?: ChatActivityConfig.INSTANCE.longTime
                        delayInfo = Date(archivedTime)
                    }catch (e:java.lang.Exception){ }

                    val fromJid = archivedMessage?.from?.toString()
                    val senderJid = CallHelper.stripResource(fromJid)
                    val chatMessage = ChatMessage()
                    val body = archivedMessage?.body
                    // The body and timestamp are joined into one display string; a null body
                    // becomes the text null through string concatenation.
                    chatMessage.body = body + ChatActivityConfig.INSTANCE.separator  + delayInfo
                    chatMessage.jid = senderJid
                    val nameArg = archivedMessage.from.toString()
                    chatMessage.name = CallHelper.fallbackName(nameArg)
                    // Marked as owner when the sender's bare address differs from the peer's bare
                    // address.
                    chatMessage.isOwner = senderJid != CallHelper.stripResource(chatActivity.jid)
                    // The adapter is updated only on the UI thread because this loop runs on a
                    // worker thread.
                    chatActivity.runOnUiThread { chatActivity.messageAdapter?.prependMessage(chatMessage) }
                }
            }
        }

        private fun onBackClicked(it: ChatActivity, view: View?) { it.finish() }
    }

    /**
     * Falls back to ChatActivityConfig defaults for each missing extra, and needs the views and
     * adapter set first.
     */
    private fun initFromIntent() {
        val bundleExtra = intent
        friendUsername = bundleExtra?.getStringExtra("friendUsername") ?: ChatActivityConfig.INSTANCE.friendUsername
        jid = bundleExtra?.getStringExtra("jid") ?: ChatActivityConfig.INSTANCE.jid
        // The extra key here is the config value defaultStatus, not a literal.
        subtitle = bundleExtra?.getStringExtra(ChatActivityConfig.INSTANCE.defaultStatus) ?: ChatActivityConfig.INSTANCE.status
        val stringExtra = bundleExtra?.getStringExtra("body")

        // A "body" extra becomes a row labelled with the peer and scrolls the list to it.
        if (stringExtra != null) {
            val chatMessage = ChatMessage()
            chatMessage.body = stringExtra
            chatMessage.jid = jid
            chatMessage.name = CallHelper.fallbackName(jid)
            messageAdapter?.addMessage(chatMessage)
            messageList?.let {
                // Adapter count selects the last row; with no adapter the difference of two config
                // indices is used.
                val position =  messageList?.adapter?.count ?: ( ChatActivityConfig.INSTANCE.selectionIndex - ChatActivityConfig.INSTANCE.initialIndex )
                it.setSelection(position)
            }
        }

        titleView?.text = friendUsername
        subtitleView?.text = subtitle
    }

    override fun initViews() {

        XMPPManager.getInstance().keepSocketLive(ChatActivityConfig.keepSocketLive)

        // Without a connection nothing is bound, so the views, adapter and listeners remain null.
        if (CallHelper.getConnection() != null && CallHelper.getConnection()?.configuration != null) {

            this.serviceDomain = CallHelper.getConnection()?.getConfiguration()?.xmppServiceDomain.toString()
            backButton = findViewById(ViewIds.btnBack)
            titleView = findViewById<View>(ViewIds.tvTitle) as TextView
            subtitleView = findViewById<View>(ViewIds.tvSubtitle) as TextView
            inputField = findViewById<View>(ViewIds.etMessage) as EditText
            messageList = findViewById<View>(ViewIds.lvMessages) as ListView


            // Must come before initFromIntent so that an intent body has an adapter to go into.
            messageAdapter = ChatAdapter(this)
            messageList?.adapter = messageAdapter
            messageList?.divider = null
            initFromIntent()
             
            try {
                val mamManager = MamManager.getInstanceFor(CallHelper.getConnection())
                // A failure here shows a toast and skips scheduling the history load.
                mamManager.enableMamForAllMessages()
                this.scheduleLoadHistory(this.jid)
            } catch (e: Exception) {
                showToast(e.message)
            }

            setupBackButton()

        }

    }

    override fun getLayoutId() = LayoutIds.activityChat
    override fun createViewModel() = ViewModelProvider(this).get(ChatStateViewModel::class.java)

    /**
     * The Handler is created on the main thread and waits postDelay ms, then starts a new Thread
     * for loadHistory; errors return to the UI thread as a toast.
     */
    fun scheduleLoadHistory(jid: String) { Handler().postDelayed({ Thread { try { loadHistory(jid, this) } catch (e: Exception) { runOnUiThread { showToast(e.message) } } }.start() }, ChatActivityConfig.INSTANCE.postDelay)  }

    /**
     * Called from onNewIntent, this reuses the current jid and leaves the title and subtitle
     * unchanged.
     */
    fun appendIntentMessage(){
        val body = intent?.getStringExtra("body")
        if (body != null) {
            val chatMessage = ChatMessage()
            chatMessage.body = body
            chatMessage.jid = jid
            chatMessage.name = CallHelper.fallbackName(this.jid)
            this.messageAdapter?.addMessage(chatMessage)
            messageList?.let {
                val position = messageList?.adapter?.count  ?: ( ChatActivityConfig.INSTANCE.extraDataIndex - ChatActivityConfig.INSTANCE.dataIndex )
                it.setSelection(position)
            }
        }
    }

    fun setupBackButton() { backButton?.setOnClickListener { onBackClicked(this@ChatActivity, it) } }

    fun onClick_OpenVideoCall(view: View) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The trimmed text is compared with sendText; a match shows the emptyMessage toast, and
     * anything else is sent inside XMPPManager.callAction.
     */
    fun onClick_Send(view: View) {
        val txt = inputField?.text.toString().trim()
        if (ChatActivityConfig.INSTANCE.sendText != txt) {
            XMPPManager.getInstance().callAction(this) {

                // The stored jid must parse to an entity bare address, or this cast throws.
                val jid = JidCreate.from(this.jid) as EntityBareJid
                val chat: Chat? = createChat(jid)

                try {

                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, ChatActivityConfig.INSTANCE.retryOffset)

                    // Builds a chat-type stanza carrying a DelayInformation stamped with the
                    // current time and the typed body.
                    chat?.send(CallHelper.getConnection()?.getStanzaFactory()?.buildMessageStanza()?.ofType(Message.Type.chat)?.addExtension(DelayInformation(Date()))?.setBody(txt)?.build())
                    
                    // The input is cleared only after send returns without throwing.
                    inputField?.setText(ChatActivityConfig.INSTANCE.text)
                    
                } catch (e: SmackException.NotConnectedException) {
                    e.printStackTrace()
                    Toast.makeText(this, ChatActivityConfig.INSTANCE.errorMessage, Toast.LENGTH_SHORT).show()
                    return@callAction
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    Toast.makeText(this, ChatActivityConfig.INSTANCE.errorMessage, Toast.LENGTH_SHORT).show()
                    return@callAction
                }

                // The local echo is added only when the send above did not throw.
                val chatMessage = ChatMessage()
                chatMessage.jid = MessageSenders.SELF
                chatMessage.name = MessageSenders.SELF
                chatMessage.body = txt
                chatMessage.isOwner = ChatActivityConfig.INSTANCE.isOwner
                messageAdapter?.addMessage(chatMessage)

                messageList?.let {
                    val position = messageList?.adapter?.count ?: (ChatActivityConfig.INSTANCE.sendIndex - ChatActivityConfig.INSTANCE.actionIndex)
                    
                    it.setSelection(position)
                }

                // Records the sent text as the last message for this peer.
                ChatUtils.updateLastMessage(jid, txt, ChatActivityConfig.INSTANCE.isLastMessageUpdated)

                // Passes the bare peer address and text; success is ignored, and failure shows
                // errorMessage.
                BelreRiaApiManager.getInstance().callWakeupXMPPAccountForChat(this, CallHelper.stripResource(jid.toString()), txt,
                    { },
                    { _, _ ->
                    Toast.makeText(this, ChatActivityConfig.INSTANCE.errorMessage, Toast.LENGTH_SHORT).show()
                })
            }
        } else { Toast.makeText(this, getString(AppStrings.emptyMessage), Toast.LENGTH_SHORT).show() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(MenuIds.chatMenu, menu)
        // The config flag decides whether the inflated menu is shown.
        return ChatActivityConfig.optionsMenuEnabled
    }

    override fun onDestroy() {
        super.onDestroy()
        XMPPManager.getInstance().keepSocketLive(ChatActivityConfig.keepSocketLiveOnDestroy)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent first, because appendIntentMessage reads its body through the
        // intent property.
        this.setIntent(intent)
        this.appendIntentMessage()
    }


    fun setBtnBack(backButton: View?) { this.backButton = backButton }


}
