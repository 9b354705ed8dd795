/*
 * Shows survey questions, each row holding its own nested RecyclerView of answers. Binding a row
 * sets the question text and builds a fresh AnswerAdapter and LinearLayoutManager for that row,
 * then hands it the question's ListAnswer, so answer choices and notes survive rebinding only
 * through the model objects AnswerAdapter writes to.
 */
package app.rating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrebex.hifptcallmodule.altetia.manager.api.model.QuestionSurvey
import app.listeners.ContactEventListener
import app.res2.LayoutIds
import app.res2.ViewIds

internal class QuestionAdapter(context: Context, listener: ContactEventListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context
    private var listener: ContactEventListener? = null
    private var items: ArrayList<QuestionSurvey?> = ArrayList()

    init {
        this.context = context
        this.listener = listener
    }

    /**
     * A null argument empties the list before the full refresh.
     */
    fun setItems(t: List<QuestionSurvey?>?) {
        items.clear()
        items.addAll(t ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionViewHolder).bind(items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemQuestion, parent, SurveyDefaults.attachToRoot())
        return QuestionViewHolder(v, context)
    }

    internal inner class QuestionViewHolder(view: View, mContext: Context) : RecyclerView.ViewHolder(view) {
        private val questionText: TextView?
        private val answerList: RecyclerView?
        private var question: QuestionSurvey? = null
        private val context: Context

        init {
            this.context = mContext
            questionText = view.findViewById<TextView?>(ViewIds.questionText)
            answerList = view.findViewById<RecyclerView?>(ViewIds.answerList)
        }

        fun bind(model: QuestionSurvey?) {
            this.question = model
            // A null model or text is shown as the string "null".
            questionText?.text = model?.QuestionText.toString()

            // Each bind builds a new adapter with an empty listener, discarding the previous one,
            // so nested rows are recreated whenever this row is rebound.
            val answerAdapter: AnswerAdapter = AnswerAdapter(context, object : ContactEventListener {
            })
            // RecyclerView rejects setHasStableIds once the adapter has observers, so this call
            // has to stay before the adapter is attached below.
            answerAdapter.setHasStableIds(SurveyDefaults.hasStableIds())
            answerList?.layoutManager = LinearLayoutManager(context)
            answerList?.adapter = answerAdapter
            answerList?.visibility = View.VISIBLE
            // Items are set after attaching, and a null ListAnswer yields an empty answer list.
            answerAdapter.setItems(model?.ListAnswer)
        }
    }

    companion object {
        val VIEW_TYPE: Int = SurveyDefaults.viewType()
    }
}
