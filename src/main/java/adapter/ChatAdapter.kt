package adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import chat.ChatMessage

/**
 * Rows of ChatActivity's ListView: the sender's name over the text, the user's own messages on the
 * right.
 */
class ChatAdapter(private val context: Context) : BaseAdapter() {
    private val messages = ArrayList<ChatMessage>()

    fun addMessage(message: ChatMessage) {
        messages.add(message)
        notifyDataSetChanged()
    }

    fun prependMessage(message: ChatMessage) {
        messages.add(0, message)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = messages.size

    override fun getItem(position: Int): ChatMessage = messages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val message = messages[position]
        val gravity = if (message.isOwner) Gravity.END else Gravity.START
        view.findViewById<TextView>(android.R.id.text1)!!.apply {
            text = message.name
            this.gravity = gravity
        }
        view.findViewById<TextView>(android.R.id.text2)!!.apply {
            text = message.body
            this.gravity = gravity
        }
        return view
    }
}
