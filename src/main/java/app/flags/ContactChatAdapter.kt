/*
 * Shows roster contacts as chat rows in a RecyclerView with name, availability and last message,
 * and opens ChatActivity when a row is tapped. setContacts replaces the backing list and redraws
 * everything. bind fills a row, and when the contact has no cached last message it starts a
 * background MAM archive query over CallHelper.connection. When that query finishes, the found
 * message is stored on the contact object and notifyItemChanged is posted to the main thread. The
 * rebind then takes the cached branch rather than querying again.
 */
package app.flags

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ContactEventListener
import app.res2.AppStrings
import app.res2.LayoutIds
import app.res2.ViewIds
import app.util.CallHelper
import com.alrebex.hifptcallmodule.altetia.activity.ChatActivity
import com.alrebex.hifptcallmodule.altetia.manager.roster.model.ContactEntryLastMessage
import com.alrebex.hifptcallmodule.altetia.manager.roster.model.ContactEntryWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.jivesoftware.smackx.mam.MamManager
import org.jxmpp.jid.impl.JidCreate

class ContactChatAdapter(
    val context: Context,
    private val listener: ContactEventListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter; only setContacts replaces its contents, which also
     * invalidates positions captured by pending archive queries.
     */
    private val contacts = mutableListOf<ContactEntryWrapper>()

    fun setContacts(list: List<ContactEntryWrapper>?) {
        contacts.clear()
        if (list != null) contacts.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.contact_chat_item, parent, FriendListFlags.INSTANCE.isFlagOff())
        return ChatContactHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull yields null for an out-of-range position; bind handles a null contact through
        // safe calls.
        val contact = contacts.getOrNull(position)
        (holder as ChatContactHolder).bind(contact)
    }

    inner class ChatContactHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val rowLayout: ConstraintLayout? = view.findViewById(ViewIds.contact_row)
        private val nameView: TextView? = view.findViewById(ViewIds.contact_name)
        private val statusView: TextView? = view.findViewById(ViewIds.contact_status)
        private val lastMessageView: TextView? = view.findViewById(ViewIds.contact_last_message)

        override fun onClick(v: View?) {
            // existing click logic handled in bind()
        }

        fun bind(contact: ContactEntryWrapper?) {
            val displayName = contact?.rosterEntry?.name
            // Starts as the flag's online label but is overwritten below with the availability
            // string, so ChatActivity receives the same text the row shows.
            var onlineText = FriendListFlags.INSTANCE.onlineLabel
            // Captured as a string at bind time for the click intent.
            val jid = contact?.rosterEntry?.jid?.toString()

            nameView?.text = displayName

            val availabilityText = if (contact?.isAvailable == FriendListFlags.INSTANCE.isFlagOn()) {
                context.getString(AppStrings.altetia_online_status)
            } else {
                context.getString(AppStrings.altetia_offline_status)
            }
            statusView?.text = availabilityText
            onlineText = availabilityText
            // A non-null sender in the cached last message marks a message as already known; the
            // row then shows name, separator and message text joined together.
            val currentJid = contact?.contactEntryLastMessage?.fromJid
            if (currentJid != null) {
                lastMessageView?.text =
                    displayName + FriendListFlags.INSTANCE.separator + contact?.contactEntryLastMessage?.lastMessage
            } else {
                // Placeholder shown until an archive query finds a message.
                lastMessageView?.text = FriendListFlags.INSTANCE.emptyText
                // Load the last archived message for this contact
                val worker = GlobalScope.async {
                    val mamManager = MamManager.getInstanceFor(CallHelper.connection)
                    // Asks for the last page of archived messages limited to this contact's jid,
                    // with the page size from FriendListFlags.INSTANCE.pageSize.
                    val query = MamManager.MamQueryArgs.builder()
                        .limitResultsToJid(JidCreate.from(contact?.rosterEntry?.jid.toString()))
                        .setResultPageSizeTo(FriendListFlags.INSTANCE.pageSize)
                        .queryLastPage()
                        .build()
                    mamManager.queryArchive(query)
                }

                // The handler runs on whichever thread completes the job, so the view update below
                // is posted to the main looper; nothing happens if the query threw.
                worker.invokeOnCompletion { error ->
                    if (error == null) {
                        try {
                            val result = worker.getCompleted()
                            // A null message list counts as FriendListFlags.INSTANCE.fallbackLimit
                            // messages, and a message is taken only when the count exceeds
                            // outerLimit.
                            val size = result.messages?.size ?: FriendListFlags.INSTANCE.fallbackLimit
                            if (size > FriendListFlags.INSTANCE.outerLimit) {
                                // The message is taken at index
                                // FriendListFlags.INSTANCE.retryCount; an out-of-range index
                                // throws into the outer catch, leaving the row unchanged.
                                val msg = result.messages[FriendListFlags.INSTANCE.retryCount]
                                val content = msg.body.toString()
                                // Caching on the shared contact object means any later bind of
                                // this contact uses the cached branch and skips the archive.
                                contact?.contactEntryLastMessage = ContactEntryLastMessage(msg.from, content)
                                // The position is looked up again because the list may have
                                // changed since bind; indexOf returns -1 for a removed contact,
                                // and a refresh happens only above innerLimit.
                                val position = contacts.indexOf(contact)
                                if (position > FriendListFlags.INSTANCE.innerLimit) {
                                    val main = Handler(Looper.getMainLooper())
                                    // notifyItemChanged must run on the main thread; any exception
                                    // it throws is dropped.
                                    main.post {
                                        try {
                                            notifyItemChanged(position)
                                        } catch (t: Exception) {
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // A tap shows FriendListFlags.INSTANCE.callingText and opens ChatActivity with the
            // name, jid and availability text captured during this bind.
            rowLayout?.setOnClickListener { view ->
                val currentContext = context
                Toast.makeText(currentContext, FriendListFlags.INSTANCE.callingText, Toast.LENGTH_SHORT).show()
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("friendUsername", displayName)
                intent.putExtra("jid", jid)
                // The extra key for the availability text comes from
                // FriendListFlags.INSTANCE.onlineText rather than from a literal.
                intent.putExtra(FriendListFlags.INSTANCE.onlineText, onlineText)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_FLAG = FriendListFlags.INSTANCE.maxCount
    }
}
