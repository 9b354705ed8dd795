/*
 * Shows the 26 letters A to Z as a fixed list of item_letter rows and reports a tapped letter to
 * the listener given at construction. onBindViewHolder casts each holder to LetterViewHolder and
 * binds the letter at that position.
 */
package app.adapter4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.ui.binding.ItemTextBinding
import view.ClickTracker
import view.inflate

class AlphabetAdapter(private val mContext: Context, private val onItemMemberClickListener: OnLetterClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnLetterClickListener {
        fun onLetterClick(view: View, str: String)
    }

    private val letters: ArrayList<String> = arrayListOf(
        "A", "B", "C", "D", "E", "F", "G", "H",
        "I", "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W", "X",
        "Y", "Z"
    )

    override fun getItemCount(): Int = letters.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LetterViewHolder).bindLetter(letters[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LetterViewHolder(parent.inflate(LayoutIds.item_letter))

    inner class LetterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindLetter(mData: String) {
            val mBinding = ItemTextBinding.bind(itemView)
            // Each bind replaces the row's click listener, so a recycled row always reports the
            // letter it currently shows. The view goes to ClickTracker.trackClick before
            // onLetterClick.
            itemView.setOnClickListener {
                ClickTracker.trackClick(it)
                onItemMemberClickListener.onLetterClick(it, mData)
            }
            mBinding.textView.text = mData
        }
    }
}
