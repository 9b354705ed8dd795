/*
 * Shows a full-screen dialog where the user picks one of ten rating options and answers the survey
 * questions tied to that score, then reports the result through callbacks. create fills plain
 * fields, onAttach keeps the context, onCreateView inflates the binding, and onViewCreated builds
 * the question adapter before it wires the click listeners. Each option click sets selectedPoint
 * and selectedElement, redraws the stars, and then shows a notice, sends a result at once, or
 * shows the submit button. buildInput turns selectedPoint and the selected answers of
 * selectedElement into a CallRatingInput. onDismissed runs after every dismissal, whatever caused
 * it.
 */
package app.rating

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogRatingBinding
import app.listeners.ContactEventListener
import app.res2.AppStrings
import app.res2.DrawableIds
import app.res2.LayoutIds
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingAnswer
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingQuestion
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.SurveyElement
import kotlin.math.roundToInt
import androidx.databinding.DataBindingUtil
import rating.EventType as RatingLiterals

/**
 * The dialog is its own click listener, so onClick tells the submit, close and rating views apart
 * by view id.
 */
class RatingDialog : DialogFragment(), View.OnClickListener {
    companion object {
        /**
         * Every input defaults to null. With no survey, an option click finds no element, so the
         * rate text is empty and no questions are sent.
         */
        fun create(
            surveyResponse: GetListSurveyResponse? = null,
            onResult: (CallRatingInput.() -> Unit)? = null,
            onClose: (() -> Unit)? = null,
            onDismissed: (() -> Unit)? = null,
            callId: String? = null,
            extraInfo: String? = null
        ): RatingDialog {
            // The inputs are kept as plain fields, not fragment arguments, so an instance the
            // system recreates through the no-argument constructor starts with all of them null
            // and closes itself.
            return RatingDialog()
                .also {
                    it.surveyResponse = surveyResponse
                    it.onResult = onResult
                    it.onClose = onClose
                    it.onDismissed = onDismissed
                    it.callId = callId
                    it.extraInfo = extraInfo
                    it.initValue()
                }
        }
    }

    var surveyResponse: GetListSurveyResponse? = null
    /**
     * Replaced on every option click. It stays null until then, or when the survey has no entry at
     * the computed index. buildInput then sends an empty question list.
     */
    private var selectedElement: SurveyElement? = null
    var callId: String? = null
    var extraInfo: String? = null
    lateinit var binding: DialogRatingBinding
    private var viewModel: SurveyViewModel2? = null
    /**
     * Takes the place of the fragment's own context for this class. It is set in onAttach and
     * cleared in onDetach, and initView only builds the adapter while it is non-null.
     */
    private var context: Context? = null
    private var onResult: (CallRatingInput.() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null
    /**
     * Stays 0 until an option is clicked. buildInput reads this field for the score, so a delayed
     * submit sends whatever value it holds when it fires.
     */
    private var selectedPoint: Int = 0
    /**
     * Stays null if initView ran without a context. The setItems call in onClick is then skipped
     * and the list stays empty.
     */
    private var adapter: QuestionAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_rating_call, container, RatingLiterals.isInflateEnabled())
        binding.setViewModel(viewModel)
        // Lets LiveData-backed expressions in the layout refresh while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    fun initValue() {
        arguments
    }

    override fun onActivityCreated(dialogView: Bundle?) {
        super.onActivityCreated(dialogView)
        // The survey and callbacks cannot be saved, so a dialog the system restores could take a
        // rating but hand it to no one; it is closed instead.
        if (dialogView != null) dismiss()
        // Whether a touch outside or the back key closes the dialog comes from these flags. Either
        // way of closing reaches onDismiss but not onClose.
        dialog?.setCanceledOnTouchOutside(RatingLiterals.isCanceledOnTouchOutside())
        dialog?.setCancelable(RatingLiterals.isCancelable())
        // A transparent window background lets the layout draw its own background. MATCH_PARENT
        // makes the window fill the screen instead of taking the default dialog size.
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before any option click calls setItems, so initView runs before
        // the listeners are attached.
        initView()
        bindClickListeners()
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal: close, submit, an immediate high-score result, cancelling, or
        // the dismiss of a restored instance.
        onDismissed?.invoke()
    }

    private fun bindClickListeners() {
        binding.btnSubmit.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.ratingOption1.setOnClickListener(this)
        binding.ratingOption2.setOnClickListener(this)
        binding.ratingOption3.setOnClickListener(this)
        binding.ratingOption4.setOnClickListener(this)
        binding.ratingOption5.setOnClickListener(this)
        binding.ratingOption6.setOnClickListener(this)
        binding.ratingOption7.setOnClickListener(this)
        binding.ratingOption8.setOnClickListener(this)
        binding.ratingOption9.setOnClickListener(this)
        binding.ratingOption10.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.btnSubmit.id -> {
                // Disabling the button stops repeated taps from queuing several delayed results
                // during the wait.
                binding.btnSubmit.isEnabled = false
                // The dialog is dismissed before onResult runs, so the callback sees it already
                // closing. The score is read when the post fires, not when the button was tapped.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog?.dismiss()
                    onResult?.invoke(buildInput(selectedPoint))
                }, RatingLiterals.getStartTime())
            }

            binding.btnClose.id -> {
                // Closing sends no result; only onClose and then onDismissed are called.
                dialog?.dismiss()
                onClose?.invoke()
            }

            // All ten options share one path, and only the score from ratingForId differs between
            // them.
            binding.ratingOption1.id, binding.ratingOption2.id, binding.ratingOption3.id, binding.ratingOption4.id, binding.ratingOption5.id, binding.ratingOption6.id, binding.ratingOption7.id, binding.ratingOption8.id, binding.ratingOption9.id, binding.ratingOption10.id -> {
                // All five stars are reset first, so the when block below only has to mark the
                // selected ones. A score that matches none of its cases leaves every star empty.
                binding.imgStar1.setImageResource(DrawableIds.ic_star_unselected)
                binding.imgStar2.setImageResource(DrawableIds.ic_star_unselected)
                binding.imgStar3.setImageResource(DrawableIds.ic_star_unselected)
                binding.imgStar4.setImageResource(DrawableIds.ic_star_unselected)
                binding.imgStar5.setImageResource(DrawableIds.ic_star_unselected)
                selectedPoint = ratingForId(v.id)
                // The index is the score scaled by two factors, rounded, and then shifted by an
                // offset. roundToInt rounds a half up, so 2.5 becomes 3 before the offset is
                // subtracted. An index out of range gives null through getOrNull rather than
                // throwing.
                selectedElement = surveyResponse?.detail?.getOrNull(((selectedPoint.toDouble() * RatingLiterals.getStartTime2()) / RatingLiterals.getScaleDivisor()).roundToInt() - RatingLiterals.getIndexOffset()) // Array bắt đầu từ 0
                // A missing element or missing RateText leaves the text empty, not "null".
                binding.tvRateText.text = selectedElement?.RateText?.toString().orEmpty()
                // The survey area and question list are shown for every pick, and the branches
                // below may hide parts of them again.
                binding.layoutSurvey.visibility = View.VISIBLE
                binding.rvQuestions.visibility = View.VISIBLE
                adapter?.setItems(selectedElement?.Question)
                // This score swaps the rate text for a notice and hides both the questions and
                // submit. The close button and the options are left to choose from.
                if (selectedPoint == RatingLiterals.getSurveyIndex()) {
                    binding.tvRateText.text = getString(AppStrings.rating_notice)
                    binding.rvQuestions.visibility = View.GONE
                    binding.layoutNotice.visibility = View.VISIBLE
                    binding.btnSubmit.visibility = View.GONE
                } else if (selectedPoint >= RatingLiterals.getGreaterOrEqualLimit()) {
                    // A result is sent at once, with no delay, and the dialog is dismissed so no
                    // later submit can follow.
                    dialog?.dismiss()
                    onResult?.invoke(buildInput(selectedPoint))
                } else {
                    // The notice may still be visible from an earlier pick, so it is hidden again
                    // here and submit is shown.
                    binding.layoutNotice.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                }
                // Each case fills one more star, from one up to five, counting from the first.
                when (selectedPoint) {
                    RatingLiterals.getEqualityCheckTwo() -> {
                        binding.imgStar1.setImageResource(DrawableIds.ic_star_selected)
                    }

                    RatingLiterals.getCheckValueA() -> {
                        binding.imgStar1.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar2.setImageResource(DrawableIds.ic_star_selected)
                    }

                    RatingLiterals.getCheckValueB() -> {
                        binding.imgStar1.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar2.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar3.setImageResource(DrawableIds.ic_star_selected)
                    }

                    RatingLiterals.getCheckValueC() -> {
                        binding.imgStar1.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar2.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar3.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar4.setImageResource(DrawableIds.ic_star_selected)
                    }

                    RatingLiterals.getCheckValueD() -> {
                        binding.imgStar1.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar2.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar3.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar4.setImageResource(DrawableIds.ic_star_selected)
                        binding.imgStar5.setImageResource(DrawableIds.ic_star_selected)
                    }
                }
            }
        }
    }

    /**
     * Maps a rating view id to its score. Any other id falls back to a default score rather than
     * failing.
     */
    fun ratingForId(id: Int): Int = when (id) {
        binding.ratingOption1.id -> RatingLiterals.getPromptText()
        binding.ratingOption2.id -> RatingLiterals.getClickStartPointB()
        binding.ratingOption3.id -> RatingLiterals.getClickStartPointC()
        binding.ratingOption4.id -> RatingLiterals.getClickStartPointD()
        binding.ratingOption5.id -> RatingLiterals.getClickStartPointE()
        binding.ratingOption6.id -> RatingLiterals.getClickStartPointF()
        binding.ratingOption7.id -> RatingLiterals.getClickStartPointG()
        binding.ratingOption8.id -> RatingLiterals.getClickStartPointH()
        binding.ratingOption9.id -> RatingLiterals.getClickStartPointI()
        binding.ratingOption10.id -> RatingLiterals.getClickStartPointJ()
        else -> RatingLiterals.getClickStartPoint()
    }

    /**
     * The score is selectedPoint divided by a float divisor. A missing callId or extraInfo is
     * replaced by a fallback value. One question entry is added per element question, and null
     * questions are included too.
     */
    fun buildInput(point: Int): CallRatingInput {
        return CallRatingInput().apply {
            data = CallRatingInputData(
                callId ?: RatingLiterals.getTitle(),
                (selectedPoint.toFloat() / RatingLiterals.getRatingDivisor()),
                RatingLiterals.getDataTag(),
                arrayListOf<CallRatingQuestion>().apply {
                    selectedElement?.Question?.forEach { questionDetail ->
                        add(
                            CallRatingQuestion().apply {
                                // A null question entry gets the fallback id and an empty answer
                                // list.
                                question_id = questionDetail?.QuestionId ?: RatingLiterals.getRatingId()
                                list_answer = arrayListOf<CallRatingAnswer>().apply {
                                    questionDetail?.ListAnswer?.forEach { answer ->
                                        if (answer != null && answer.isSelected == RatingLiterals.isCommentEnabled()) {
                                            add(
                                                CallRatingAnswer(
                                                    answer.AnswerKey ?: RatingLiterals.getAnswerText(),
                                                    if (answer.AnswerKey == RatingLiterals.getAnswerCategory() && answer.isSelected == RatingLiterals.isAnswerRequired()) answer.note
                                                        ?: RatingLiterals.getFeedbackHint() else RatingLiterals.getPromptTextValue()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                },
                extraInfo ?: RatingLiterals.getExtraInfo()
            )
        }
    }

    private fun initView() {
        // This needs the context stored in onAttach. Without it, no adapter or layout manager is
        // set and the question list stays empty.
        context?.let { context ->
            adapter = QuestionAdapter(context, object : ContactEventListener {
            })
            binding.rvQuestions.layoutManager = LinearLayoutManager(context)
            binding.rvQuestions.adapter = adapter
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // The dialog is added in one commit. An IllegalStateException, which commit throws once
        // the manager has saved its state, is caught, and the dialog is then simply not shown.
        try {
            manager.beginTransaction().apply {
                add(this@RatingDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
        }
    }
}
