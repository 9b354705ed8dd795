/*
 * Draws a PIN field as a row of underlined boxes that mirror one hidden EditText, which holds the
 * real input. Each constructor inflates the base layout and hooks watchers onto that EditText;
 * initBoxes then fills the row with one item per digit plus a trailing eye item, so it must run
 * before the focus, mode and line-colour methods, which walk or index the row's children. Each
 * edit copies characters into the boxes, moves the focused underline to the next empty slot and,
 * once the length reaches the box count, passes the trimmed text to the credential callback. The
 * shared hidden flag, set by updateBoxes, decides whether empty boxes show a hint drawable.
 */
package com.renlaria.cyvomex.foxsdk.common.view

import callback.CredentialCallback
import listener.OnTextChangeListener
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.MiscUtils
import view.disable
import view.hide
import view.show

import android.content.Context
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

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

class UnderlineNumberPassword : FrameLayout {
    /**
     * Chooses the item layout inflated for every box and the trailing item; it only takes effect
     * if set before initBoxes.
     */
    private var inputType: InputType = InputType.NORMAL
    var inflater: LayoutInflater? = null

    var containerPass: LinearLayout? = null
    var containerInputPass: ConstraintLayout? = null
    var edittextPass: EditText? = null
    /**
     * Count of digit boxes: it is also the length cap on the hidden field and the length that
     * triggers the callback, and the trailing eye item sits at child index numberCount.
     */
    var numberCount: Int = 0
    var defaultLineColor: Int = 0
    private var backgroundColor: Int = Color.BLACK
    /**
     * Dimension resource id for box text; 0 means the layout's own size is kept.
     */
    var fontSize: Int = 0
    /**
     * Holds only the digit boxes, not the trailing item, and is replaced by a new list on each
     * initBoxes call.
     */
    var edittexts: ArrayList<EditText>? = null
    @get:JvmName("imageEyeView")
    var imageEye: AppCompatImageView? = null

    private var passwordListener: CredentialCallback? = null
    /**
     * Starts true, so the hint watcher swaps hint drawables until updateBoxes is called with
     * false.
     */
    private var hidden = true

    constructor(context: Context) : super(context) {
        initTheme(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTheme(context)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initTheme(context)
    }

    /**
     * Inflates the base layout into this view, so the lookups below find its children; every
     * constructor calls it, so the watchers are attached once per instance.
     */
    fun initTheme(context: Context) {
        defaultLineColor = MiscUtils.resolveThemeAttribute(context, ColorRes.line_default)
        backgroundColor = Color.BLACK

        inflater = LayoutInflater.from(context)
        inflater?.inflate(LayoutIds.view_underline_number_password, this)
        containerPass = findViewById(ResourceIds.container_pass)
        containerInputPass = findViewById(ResourceIds.container_input_pass)
        edittextPass = findViewById(ResourceIds.edittext_pass)
        // Keyboard input goes to the hidden field; the boxes only display what it holds.
        edittextPass?.requestFocus()

        this.edittextPass?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                var value = charSequence.toString()
                containerPass?.let {
                    for (position in 0 until it.childCount) {
                        // Box inputs + last item holding the eye icon
                        val layer = it.getChildAt(position)
                        val edittext = layer.findViewById<EditText>(ResourceIds.edit_box)!!
                        val layoutParams = edittext?.layoutParams as LinearLayout.LayoutParams
                        // For "12" with four boxes, children 0 and 1 show "1" and "2"; children 2
                        // and up, the trailing item included, are emptied.
                        if (position <= value.length - 1) {
                            edittext.setText(value[position].toString())
                        } else {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            edittext.setBackgroundColor(0)
                            edittext.setText("")
                        }
                    }
                }
            }

            // Keeping the cursor at the end means typing and deleting only touch the last
            // character, so character index always equals box index.
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                edittextPass?.let {
                    it.setSelection(edittextPass?.text?.length ?: 0)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                edittextPass?.let {
                    it.setSelection(edittextPass?.text?.length ?: 0)
                }
                containerPass?.let {
                    var context = context
                    var length = edittextPass!!.text.length
                    for (position in 0 until it.childCount) {
                        val line = it.getChildAt(position).findViewById<View>(ResourceIds.view_line)!!
                        // The length is the index of the next empty box: with four boxes and "12",
                        // child 2 gets the focused colour. At full length the focused colour lands
                        // on the trailing item's line.
                        if (length == position) {
                            line.setBackgroundColor(MiscUtils.resolveThemeAttribute(context, ColorRes.line_focused))
                        } else {
                            line.setBackgroundColor(MiscUtils.resolveThemeAttribute(context, ColorRes.line_normal))
                        }
                    }
                }

                edittextPass?.let {
                    // The length filter keeps the text at most numberCount long, so equality means
                    // every box is filled; the callback fires after each change that leaves the
                    // field full.
                    if (it.text != null && it.text?.length == numberCount) {
                        passwordListener?.onPasswordEntered(getText())
                    }
                }
            }
        })

        // Taps and focus changes also push the cursor to the end, for the same index rule as the
        // watcher.
        edittextPass?.setOnClickListener { it ->
            edittextPass!!.setSelection(edittextPass!!.getText().length)
        }

        edittextPass?.setOnFocusChangeListener { it, hasFocus ->
            edittextPass!!.setSelection(edittextPass!!.getText().length)
        }
    }

    fun setDlInputPasswordListener(inputPasswordListener: CredentialCallback?) {
        this.passwordListener = inputPasswordListener
    }

    fun setInputType(inputType: InputType) {
        this.inputType = inputType
    }

    /**
     * Rebuilds the row from scratch; calling it again drops the old boxes and their watchers with
     * removeAllViews.
     */
    fun initBoxes(count: Int, isShowFocus: Boolean, isShowEye: Boolean) {
        edittexts = ArrayList()
        numberCount = count
        // This replaces any filters set earlier on the hidden field.
        edittextPass?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(numberCount)))

        containerPass?.removeAllViews()
        for (index in 0 until numberCount) {
            // Inflated without a parent; the layout params are supplied when the item is added to
            // the row.
            val layer = inflater!!.inflate(inputType.layout, null)
            val edittext = layer.findViewById<EditText>(ResourceIds.edit_box)!!

            // Only the first box can start with the focused colour.
            if (index == 0 && isShowFocus) {
                val line = layer.findViewById<View>(ResourceIds.view_line)!!
                line.setBackgroundColor(MiscUtils.resolveThemeAttribute(context, ColorRes.line_focused))
            }

            // The font is applied only while building, so setUp must run before initBoxes for the
            // boxes to use it.
            if (fontSize != 0)
                edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, edittext.resources.getDimension(fontSize))

            // Item ids run 0 to count - 1, matching their index in the row.
            layer.id = index

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // imageEye still refers to the icon of an earlier build, or is null on the first,
            // until it is replaced below.
            imageEye?.let {
                it.hide()
            }
            // Toggle the hint drawable as the box gets or loses text
            addHintWatcher(edittext)
            edittexts?.add(edittext)
            layoutParams.gravity = Gravity.CENTER
            containerPass?.addView(layer, layoutParams)
        }

        // Trailing item holding the eye icon
        val layer = inflater!!.inflate(inputType.layout, null)
        imageEye = layer.findViewById(ResourceIds.image_eye)
        var edittext = layer.findViewById<TextView>(ResourceIds.edit_box)!!
        var line = layer.findViewById<View>(ResourceIds.view_line)!!
        // The trailing item keeps its text and line disabled so it serves only as the eye icon
        // holder.
        edittext.disable()
        line.disable()

        if (isShowEye) {
            imageEye?.let {
                it.show()
            }
        } else {
            imageEye?.let {
                it.hide()
            }
        }

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        containerPass?.addView(layer, layoutParams)
    }

    /**
     * position is the first box treated as empty: with isHide false and position 2, the drawables
     * of boxes 2 and up are cleared and child 2's line is coloured as focused.
     */
    fun updateBoxes(isHide: Boolean, position: Int) {
        hidden = isHide
        containerPass?.let {
            for (index in 0 until it.childCount) {
                val layer = it.getChildAt(index)
                val line = layer.findViewById<View>(ResourceIds.view_line)!!
                val edittext = layer.findViewById<TextView>(ResourceIds.edit_box)!!
                // In hidden mode every line is hidden and only boxes from position on get the hint
                // drawable; earlier boxes keep theirs.
                if (isHide) {
                    line.hide()
                    if (index >= position) {
                        edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_box_hint, 0, 0, 0)
                    }
                } else {
                    line.show()
                    if (index >= position) {
                        edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    if (position == index) {
                        line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_focused))
                    } else {
                        line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_normal))
                    }
                    // The trailing eye item never shows its line
                    if (index == numberCount) {
                        line.hide()
                    }
                }
            }
        }
    }

    @JvmName("edittextList")
    fun getEdittext(): ArrayList<EditText>? {
        return edittexts
    }

    fun setUp(fontSizeRes: Int) {
        this.fontSize = fontSizeRes
        // The hidden field is resized now; boxes pick up the size on the next initBoxes.
        edittextPass?.setTextSize(TypedValue.COMPLEX_UNIT_PX, edittextPass!!.resources.getDimension(fontSizeRes))
    }

    /**
     * Sets every child's line, the trailing item included, to the default colour.
     */
    fun resetLineColors() {
        containerPass?.let {
            for (i in 0 until it.childCount) {
                val line = it.getChildAt(i).findViewById<View>(ResourceIds.view_line)!!
                line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_default))
            }
        }
    }

    fun getTextBox(): EditText? {
        return edittextPass
    }

    fun getText(): String {
        // Drops leading and trailing characters up to and including the space character.
        return edittextPass!!.getText().toString().trim { it <= ' ' }
    }

    @get:JvmName("getTextValue")
    val text: String
        get() = getText()

    // The names under which the PIN screens call these (each hands on to the member above).
    fun getImageEye(): AppCompatImageView? = imageEye

    fun setup(count: Int, isShowFocus: Boolean, isShowEye: Boolean) = initBoxes(count, isShowFocus, isShowEye)

    fun setupCount(count: Int, isShowFocus: Boolean, isShowEye: Boolean) = initBoxes(count, isShowFocus, isShowEye)

    fun updateSecureMode(isHide: Boolean, position: Int) = updateBoxes(isHide, position)

    fun updatePasswordMode(isHide: Boolean, position: Int) = updateBoxes(isHide, position)

    fun clearFocusItems() = resetLineColors()

    fun clearText() = clearInput()

    /** After a refused PIN the boxes are emptied for the next try. */
    fun hide() = clearInput()

    val edittext: ArrayList<EditText>?
        get() = edittexts

    /**
     * Each focus property stores the value and applies it at once, so the row must already be
     * built.
     */
    @set:JvmName("assignFocusFirstItem")
    var focusFirstItem: Boolean = false
        set(value) { field = value; setFocusFirstItem(value) }

    @set:JvmName("assignFocusLastItem")
    var focusLastItem: Boolean = false
        set(value) { field = value; setFocusLastItem(value) }

    @set:JvmName("assignFocusItem")
    var focusItem: Int = 0
        set(value) { field = value; setFocusItem(value) }

    /**
     * Reads and writes the same field as setDlInputPasswordListener.
     */
    @set:JvmName("assignInputPasswordListener")
    var dlInputPasswordListener: CredentialCallback?
        get() = passwordListener
        set(value) = setDlInputPasswordListener(value)

    fun setMyAddOnTextChangeListener(myAddOnTextChangeListener: OnTextChangeListener?) {
    }

    /**
     * Acts only while hidden is true; otherwise box drawables are left as updateBoxes set them.
     */
    fun addHintWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (hidden) {
                    if (editText.text.toString().length > 0)
                        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    else {
                        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_box_hint, 0, 0, 0)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Emptying the text runs the main watcher, which clears every box and moves the focused
     * underline to child 0.
     */
    fun clearInput() {
        edittextPass?.let {
            it.setText("")
        }

        edittextPass?.let {
            it.requestFocus()
        }
    }

    fun focusInput() {
        edittextPass?.let {
            it.requestFocus()
        }
    }

    /**
     * A position outside 0 until childCount leaves every line in the normal colour.
     */
    fun setFocusItem(position: Int) {
        containerPass?.let {
            for (i in 0 until it.childCount) {
                val line = it.getChildAt(i).findViewById<View>(ResourceIds.view_line)!!
                if (position == i) {
                    line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_focused))
                } else {
                    line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_normal))
                }
            }
        }
    }

    /**
     * Reads child 0, so it expects initBoxes to have run.
     */
    fun setFocusFirstItem(isFocus: Boolean) {
        containerPass?.let {
            var line = it.getChildAt(0).findViewById<View>(ResourceIds.view_line)!!
            if (isFocus) {
                line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_focused))
            } else {
                line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_normal))
            }
        }
    }

    /**
     * After initBoxes the last child is the trailing eye item, not the last digit box.
     */
    fun setFocusLastItem(isFocus: Boolean) {
        containerPass?.let {
            var line = it.getChildAt(it.childCount - 1).findViewById<View>(ResourceIds.view_line)!!
            if (isFocus) {
                line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_focused))
            } else {
                line.setBackgroundColor(MiscUtils.resolveThemeAttribute(it.context, ColorRes.line_normal))
            }
        }
    }

    companion object {
        const val DEFAULT_RATIO = 1F
    }

    /**
     * Each value carries the layout resource inflated for one row item; NORMAL is the only value.
     */
    public enum class InputType constructor(val layout: Int) {
        NORMAL(LayoutIds.item_underline_number);
    }
}
