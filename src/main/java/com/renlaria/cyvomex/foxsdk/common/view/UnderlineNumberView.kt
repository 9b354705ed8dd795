/*
 * Shows a row of per-digit boxes that mirror one EditText, for entering a fixed-length code. init
 * inflates the frame and attaches a TextWatcher to that EditText; createBoxes then builds one
 * child per digit and caps the input length. On each edit the watcher copies characters into the
 * boxes (or draws dots in PASSWORD mode), highlights the underline at the next free position, and
 * calls the CredentialCallback when the length reaches numberCount. setInputType and setUp must
 * run before createBoxes, because the box layout and digit text size are read only there.
 */
package com.renlaria.cyvomex.foxsdk.common.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import callback.CredentialCallback
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.MiscUtils

class UnderlineNumberView : FrameLayout {
    /**
     * Each value carries the layout inflated for every digit box, so the mode fixes how a box
     * looks when createBoxes builds it.
     */
    enum class InputType(val layout: Int) {
        NORMAL(LayoutIds.itemUnderlineNumber),
        PASSWORD(LayoutIds.itemUnderlinePassword)
    }

    private var inflater: LayoutInflater? = null
    private var container: LinearLayout? = null
    private var editText: EditText? = null
    /**
     * Read when boxes are inflated and on every text change; changing it after createBoxes leaves
     * the already-inflated boxes on the old layout.
     */
    private var inputType: InputType = InputType.NORMAL

    private var normalColor = 0
    private var textColor = 0
    private var textSize = 0
    /**
     * Null until createBoxes; afterwards the same list is cleared and refilled with the digit
     * fields on every text change, so a caller holding it sees it change.
     */
    private var editTexts: ArrayList<EditText?>? = null
    /**
     * Receives the text whenever an edit leaves the length equal to numberCount.
     */
    private var passwordListener: CredentialCallback? = null

    /**
     * Each constructor runs init, so the child views and the watcher exist whatever way the view
     * is created.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Empty right after createBoxes until the first text change fills it.
     */
    val edittext: ArrayList<EditText?>?
        get() = this.editTexts

    @get:JvmName("edittextOTPValue")
    val edittextOTP: EditText?
        get() = this.editText

    /**
     * Trims leading and trailing characters whose code is at most a space.
     */
    @get:JvmName("textValue")
    val text: String
        get() = editText!!.text.toString().trim { it <= ' ' }

    @get:JvmName("textBoxValue")
    val textBox: EditText?
        get() = editText

    /**
     * Setting empty text runs the watcher, which blanks every box and moves the active underline
     * back to box 0.
     */
    fun clear() {
        editText?.setText("")
        editText?.requestFocus()
    }

    // The names under which the OTP screens call these (each hands on to the member above).
    fun getEdittextOTP(): EditText? = edittextOTP

    fun getTextBox(): EditText? = textBox

    fun getText(): String = text

    fun clearInput() = clear()

    fun setOtpLength(length: Int) = createBoxes(length)

    /**
     * Setting a value rebuilds all boxes and resets the length filter, like setOtpLength.
     */
    var maxLength: Int
        get() = numberCount
        set(value) = createBoxes(value)

    fun init(context: Context) {
        normalColor = MiscUtils.getThemeColor(context, ColorRes.normalColor)
        textColor = Color.BLACK

        inflater = LayoutInflater.from(context)
        inflater?.inflate(LayoutIds.viewUnderlineNumber, this)

        container = findViewById(ResourceIds.numberContainer)
        editText = findViewById(ResourceIds.inputEditText)
        editText?.requestFocus()
        // The single EditText holds the real input; the boxes only display it.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // Keeping the cursor at the end means edits only append or delete at the tail, so
                // character i always belongs to box i.
                editText?.setSelection(editText?.text?.length ?: 0)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val editTextString = charSequence.toString()
                editTexts?.clear()
                run {
                    var index = 0
                    val size = container!!.childCount
                    while (index < size) {
                        val v = container!!.getChildAt(index)
                        val line = v.findViewById<View>(ResourceIds.underline)!!
                        val textView = v.findViewById<EditText>(ResourceIds.digitText)!!
                        editTexts?.add(textView)
                        val textViewParams = textView.layoutParams as LinearLayout.LayoutParams
                        // True only for boxes that have a character: with text "12" and four
                        // boxes, boxes 0 and 1 are filled and boxes 2 and 3 are cleared.
                        if (index <= editTextString.length - 1) {
                            //has value
                            when (inputType) {
                                InputType.PASSWORD -> {
                                    // In PASSWORD mode a filled box hides its underline and turns
                                    // into a dot instead of showing the digit.
                                    if (line != null) line.visibility = INVISIBLE
                                    // This makes a 12 x 12 dp dot.
                                    textViewParams.height = dpToPx(12)
                                    textViewParams.width = textViewParams.height
                                    textViewParams.gravity = Gravity.CENTER
                                    textView.setBackgroundResource(DrawableRes.passwordDot)
                                    textView.visibility = VISIBLE
                                    textView.requestLayout()
                                }
                                else -> textView.setText(editTextString[index].toString() + "")
                            }
                        } else {
                            //no value
                            when (inputType) {
                                InputType.PASSWORD -> {
                                    // Undoes the dot sizing and background, so deleting a
                                    // character restores the empty box.
                                    if (line != null) line.visibility = VISIBLE
                                    textViewParams.height =
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    textViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    textView.setBackgroundColor(Color.TRANSPARENT)
                                }
                                else -> {
                                    textViewParams.height =
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    textViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    textView.setBackgroundColor(Color.TRANSPARENT)
                                }
                            }
                            textView.setText("")
                        }
                        index++
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                if (editText != null) {
                    editText!!.setSelection(if (editText!!.text != null) editText!!.text.length else 0)
                }
                if (container != null) {
                    // The active underline marks the next box to fill: with six boxes and text
                    // "123", box 3 is active; when all six are filled no box matches and every
                    // line is inactive.
                    val position = editText!!.text.length
                    var index = 0
                    val size = container!!.childCount
                    while (index < size) {
                        val v = container!!.getChildAt(index)
                        val line = v.findViewById<View>(ResourceIds.underline)!!
                        if (position == index) {
                            line.setBackgroundColor(
                                MiscUtils.getThemeColor(
                                    context,
                                    ColorRes.activeLine
                                )
                            )
                        } else {
                            line.setBackgroundColor(
                                MiscUtils.getThemeColor(
                                    context,
                                    ColorRes.inactiveLine
                                )
                            )
                        }
                        index++
                    }
                }

                // Fires on every edit that leaves the length equal to numberCount, so deleting and
                // retyping the last digit calls it again.
                if (editText != null && editText!!.text != null && editText!!.text.length == numberCount && passwordListener != null) {
                    passwordListener!!.onComplete(text)
                }
            }
        })


        // Clicks and focus changes also push the cursor to the end, keeping input appended as the
        // watcher expects.
        editText?.setOnClickListener {
            editText!!.setSelection(editText!!.text.length)
        }
        editText?.onFocusChangeListener =
            OnFocusChangeListener { view: View?, b: Boolean -> editText!!.setSelection(editText!!.text.length) }
    }

    /**
     * Set only by createBoxes; it is both the box count and the input length limit.
     */
    var numberCount = 0
        private set

    fun createBoxes(number: Int) {
        // A fresh list replaces the old one; it stays empty until the next text change refills it.
        editTexts = ArrayList()

        numberCount = number
        val FilterArray = arrayOfNulls<InputFilter>(1)
        // setFilters replaces any filters already on the EditText with this single length cap.
        FilterArray[0] = InputFilter.LengthFilter(number)
        editText?.filters = FilterArray

        container?.removeAllViews()
        for (idx in 0 until number) {
            // Inflated without a parent; its layout params are supplied when it is added to the
            // container below.
            val v = inflater!!.inflate(inputType.layout, null)
            val tv = v.findViewById<TextView>(ResourceIds.digitText)!!
            // textSize is a dimension resource id; 0 means setUp was not called, so the layout's
            // own size is kept.
            if (textSize != 0) tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                tv.resources.getDimension(textSize)
            )
            // Ids follow the box index, from 0 up to number - 1.
            v.id = idx
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Box 0 starts highlighted because the text is empty, matching the position the
            // watcher would pick.
            if (idx == 0)
                v.findViewById<View>(ResourceIds.underline)!!
                    .setBackgroundColor(MiscUtils.getThemeColor(context, ColorRes.activeLine))

            lp.gravity = Gravity.CENTER
            container?.addView(v, lp)
        }
    }

    fun focusEditText() {
        editText?.requestFocus()
    }

    fun setDlInputPasswordListener(inputPasswordListener: CredentialCallback?) {
        passwordListener = inputPasswordListener
    }

    fun setInputType(inputType: InputType) {
        this.inputType = inputType
    }

    /**
     * fontSize is a dimension resource id; it resizes the EditText now and is stored for boxes
     * made by a later createBoxes.
     */
    fun setUp(fontSize: Int) {
        textSize = fontSize
        if (editText != null) {
            editText!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                editText!!.resources.getDimension(fontSize)
            )
        }
    }

    /**
     * Converts dp to pixels using the system display density, not this view's context.
     */
    companion object {
        // Display scale factor applied by dpToPx
        private val density: Float
            get() = Resources.getSystem().displayMetrics.density

        /**
         * The density is read from the display, so dp is scaled to pixels. For example, 12 becomes
         * 24 px on a screen of density 2.0.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * density).toInt()
        }
    }
}
