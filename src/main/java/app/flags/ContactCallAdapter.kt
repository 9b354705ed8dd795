/*
 * Shows roster contacts as call rows in a RecyclerView, one row per ContactEntryWrapper.
 * setContacts replaces the whole backing list and redraws it. onCreateViewHolder inflates the call
 * row, and onBindViewHolder hands the contact at that position to ContactCallHolder.bind, which
 * fills in the name and availability text and attaches handlers to the call and menu buttons. The
 * holder is an inner class so that it can use the adapter's context for string lookups.
 */
package app.flags

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ContactEventListener
import app.res2.AppStrings
import app.res2.LayoutIds
import app.res2.ViewIds
import app.util.CallHelper
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.roster.model.ContactEntryWrapper

class ContactCallAdapter(
    val context: Context,
    private val listener: ContactEventListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter and changed only by setContacts; addAll copies the
     * elements in, so later changes to the caller's list do not show here.
     */
    private val contacts = mutableListOf<ContactEntryWrapper>()

    fun setContacts(list: List<ContactEntryWrapper>?) {
        contacts.clear()
        // A null list leaves the adapter empty, so getItemCount returns 0.
        if (list != null) contacts.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.contact_call_item, parent, ContactListFlags.INSTANCE.isFlagOff())
        return ContactCallHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull yields null for a position outside the list, and bind accepts a null contact
        // instead of throwing.
        val contact = contacts.getOrNull(position)
        (holder as ContactCallHolder).bind(contact)
    }

    inner class ContactCallHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and kept nullable, so a layout without one of these
         * ids just leaves that part unset.
         */
        private val nameView: TextView? = view.findViewById(ViewIds.contact_name)
        private val statusView: TextView? = view.findViewById(ViewIds.contact_status)
        private val menuButton: ImageView? = view.findViewById(ViewIds.contact_menu)
        private val callButton: ImageView? = view.findViewById(ViewIds.contact_call)

        fun bind(contact: ContactEntryWrapper?) {
            // The roster name goes through CallHelper.stripResource before display; a missing
            // contact or entry passes null to it.
            val displayName = CallHelper.stripResource(contact?.rosterEntry?.name)
            nameView?.text = displayName

            // The online string is shown only when isAvailable equals
            // ContactListFlags.INSTANCE.isFlagOn(); any mismatch shows the offline string.
            statusView?.text = if (contact?.isAvailable == ContactListFlags.INSTANCE.isFlagOn()) {
                context.getString(AppStrings.altetia_online_status)
            } else {
                context.getString(AppStrings.altetia_offline_status)
            }

            callButton?.setOnClickListener { view ->
                val jid = contact?.rosterEntry?.jid
                val nickname = contact?.rosterEntry?.name
                // Reads the caller's full name from shared preferences under BelreRia.KeyFullName,
                // using ContactListFlags.INSTANCE.name as the default.
                val caller = BelreRiaSharePrefManager(context)
                    .getString("BelreRia.KeyFullName", ContactListFlags.INSTANCE.name)
            }

            menuButton?.setOnClickListener { view ->
                val jid = contact?.rosterEntry?.jid
                val nickname = contact?.rosterEntry?.name
            }
        }
    }

    companion object {
        @JvmField
        val LAYOUT_FLAG = ContactListFlags.INSTANCE.maxCount
    }
}
