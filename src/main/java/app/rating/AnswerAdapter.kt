/*
 * Shows a list of AnswerSurveyRating rows, each with answer text, a checkbox and a note field, and
 * writes user edits straight back into the bound model objects. Checking a box sets the model's
 * isSelected and refreshes the whole list, so bind recomputes which row shows its note field.
 * Typed notes are stored on the model by a per-holder TextWatcher that is swapped on each bind.
 */
package app.rating

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrebex.hifptcallmodule.altetia.manager.api.model.AnswerSurveyRating
import app.listeners.ContactEventListener
import app.res2.LayoutIds
import app.res2.ViewIds

internal class AnswerAdapter(context: Context, listener: ContactEventListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context
    private var listener: ContactEventListener? = null
    /**
     * setItems copies elements into this list, so later changes to the caller's list are not seen
     * until setItems runs again.
     */
    private var items: MutableList<AnswerSurveyRating?>

    init {
        this.items = ArrayList()
        this.context = context
        this.listener = listener
    }

    /**
     * A null argument leaves the adapter empty; the full refresh follows because every row may
     * have changed.
     */
    fun setItems(ts: List<AnswerSurveyRating?>?) {
        items.clear()
        items.addAll(ts ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids equal positions, so when stable ids are enabled a row's id changes whenever items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnswerViewHolder).bind(items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemAnswer, parent, AnswerDefaults.attachToRoot())
        return AnswerViewHolder(v, context)
    }

    internal inner class AnswerViewHolder(view: View, mContext: Context) : RecyclerView.ViewHolder(view) {
        private val answerText: TextView?
        private val checkBox: CheckBox?
        private val noteInput: EditText?
        private var answer: AnswerSurveyRating? = null
        private var noteWatcher: TextWatcher? = null
        private val context: Context

        init {
            this.context = mContext
            answerText = view.findViewById<TextView?>(ViewIds.answerText)
            checkBox = view.findViewById<CheckBox?>(ViewIds.answerCheck)
            noteInput = view.findViewById<EditText?>(ViewIds.noteInput)
        }

        fun bind(model: AnswerSurveyRating?) {
            this.answer = model
            // A null model or text shows the string "null", since toString on a null receiver
            // returns it.
            answerText?.text = model?.AnnswerText.toString()

            val isSelected = model?.isSelected == AnswerDefaults.selectedValue()
            // Detaching the listener first keeps isChecked below from firing the previous bind's
            // listener, which would write to the model and refresh the list mid-bind.
            checkBox?.setOnCheckedChangeListener(null)
            checkBox?.isChecked = isSelected

            // The note field appears only for a selected answer whose AnswerKey equals
            // AnswerDefaults.noteAnswerKey(); all others hide it with GONE.
            if (isSelected && model?.AnswerKey == AnswerDefaults.noteAnswerKey()) {
                noteInput?.visibility = View.VISIBLE
            } else {
                noteInput?.visibility = View.GONE
            }
            // The previous bind's watcher is still attached here and reads answer, already set to
            // model, so this setText also stores the shown text into model.note, a null note
            // becoming the default note text.
            noteInput?.setText(model?.note ?: AnswerDefaults.defaultNote())
            checkBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
                    val rating = answer
                    rating?.isSelected = checked
                    this@AnswerAdapter.notifyDataSetChanged() // trigger re-bind
                }
            })


            // addTextChangedListener adds a watcher rather than replacing one, so the watcher from
            // an earlier bind is removed first. It reads answer when it fires, so it writes to the
            // currently bound model.
            noteWatcher?.let { noteInput?.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val rating = answer
                    rating?.note = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No need to implement
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No need to implement
                }
            }
            noteWatcher = watcher
            noteInput?.addTextChangedListener(watcher)
        }
    }

    companion object {
        val VIEW_TYPE: Int = AnswerDefaults.viewType()
    }
}
