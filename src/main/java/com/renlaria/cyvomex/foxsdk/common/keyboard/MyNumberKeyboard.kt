package com.renlaria.cyvomex.foxsdk.common.keyboard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import app.ui.binding.KeypadBinding
import listener.OnKeyboardStateListener
import com.renlaria.cyvomex.foxsdk.R
import view.ViewUtils

class MyNumberKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Read from the always_enabled XML attribute in initView; either this flag or enabledByAttr
     * keeps imageView shown and clickable instead of disabled.
     */
    private var alwaysEnabled = false
    /**
     * Read from the periods_enabled attribute; besides gating imageView, this value is what
     * onClick passes to the listener when imageView is tapped.
     */
    private var enabledByAttr = false
    /**
     * The JVM name keeps this generated setter from clashing with the explicit setInputConnection
     * function below, which has the same signature.
     */
    @set:JvmName("assignInputConnection")
    var inputConnection: InputConnection? = null
        set(value) { field = value; setButtonsEnabled(value != null) }
    private var listener: OnKeyboardStateListener? = null
    private lateinit var binding: KeypadBinding

    // Maps each digit key's view id to the text it types
    private val keyMap = SparseArray<String>()

    /**
     * Disabling hides every key, including imageView. Enabling shows the digits and backButton,
     * but imageView is shown only if an attribute flag allows it; otherwise it is disabled and not
     * made visible.
     */
    fun setButtonsEnabled(isEnable: Boolean) {
        if (!isEnable) {
            binding.buttonFive?.let { ViewUtils.hide(it) }
            binding.buttonNine?.let { ViewUtils.hide(it) }
            binding.buttonEight?.let { ViewUtils.hide(it) }
            binding.buttonThree?.let { ViewUtils.hide(it) }
            binding.buttonTwo?.let { ViewUtils.hide(it) }
            binding.buttonSeven?.let { ViewUtils.hide(it) }
            binding.buttonSix?.let { ViewUtils.hide(it) }
            binding.buttonOne?.let { ViewUtils.hide(it) }
            binding.buttonFour?.let { ViewUtils.hide(it) }
            binding.buttonZero?.let { ViewUtils.hide(it) }
            binding.backButton?.let { ViewUtils.hide(it) }

            binding.imageView?.let { ViewUtils.hide(it) }
        } else {
            binding.buttonFive?.let { ViewUtils.show(it) }
            binding.buttonNine?.let { ViewUtils.show(it) }
            binding.buttonEight?.let { ViewUtils.show(it) }
            binding.buttonThree?.let { ViewUtils.show(it) }
            binding.buttonTwo?.let { ViewUtils.show(it) }
            binding.buttonSeven?.let { ViewUtils.show(it) }
            binding.buttonSix?.let { ViewUtils.show(it) }
            binding.buttonOne?.let { ViewUtils.show(it) }
            binding.buttonFour?.let { ViewUtils.show(it) }
            binding.buttonZero?.let { ViewUtils.show(it) }
            binding.backButton?.let { ViewUtils.show(it) }
            if (enabledByAttr || alwaysEnabled) {
                binding.imageView?.let { ViewUtils.show(it) }
            } else {
                binding.imageView?.let { ViewUtils.disable(it) }
            }
        }
    }

    /**
     * Inflates the keypad into this layout, routes every key's click to onClick and applies the
     * XML flags; the typed array is recycled in finally even if inflation throws.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyNumberKeyboard, 0, 0)
        try {
            binding = KeypadBinding.inflate(LayoutInflater.from(context), this, true)
            binding.buttonFive?.setOnClickListener(this)
            binding.buttonNine?.setOnClickListener(this)
            binding.buttonEight?.setOnClickListener(this)
            binding.buttonThree?.setOnClickListener(this)
            binding.buttonTwo?.setOnClickListener(this)
            binding.buttonSeven?.setOnClickListener(this)
            binding.buttonSix?.setOnClickListener(this)
            binding.buttonOne?.setOnClickListener(this)
            binding.buttonFour?.setOnClickListener(this)
            binding.buttonZero?.setOnClickListener(this)
            binding.backButton?.setOnClickListener(this)
            binding.imageView?.setOnClickListener(this)

            // Ids not put here, such as backButton and imageView, are handled by their own
            // branches in onClick rather than through this map.
            keyMap.put(R.id.buttonOne, "1")
            keyMap.put(R.id.buttonTwo, "2")
            keyMap.put(R.id.buttonThree, "3")
            keyMap.put(R.id.buttonFour, "4")
            keyMap.put(R.id.buttonFive, "5")
            keyMap.put(R.id.buttonSix, "6")
            keyMap.put(R.id.buttonSeven, "7")
            keyMap.put(R.id.buttonEight, "8")
            keyMap.put(R.id.buttonNine, "9")
            keyMap.put(R.id.buttonZero, "0")

            alwaysEnabled = a.getBoolean(R.styleable.MyNumberKeyboard_always_enabled, false)
            enabledByAttr = a.getBoolean(R.styleable.MyNumberKeyboard_periods_enabled, false)
            // alwaysEnabled is checked first, but both true branches set the same state, so either
            // flag alone makes imageView usable.
            when {
                alwaysEnabled -> {
                    ViewUtils.show(binding.imageView)
                    binding.imageView.isEnabled = true
                    binding.imageView.isClickable = true
                }
                enabledByAttr -> {
                    ViewUtils.show(binding.imageView)
                    binding.imageView.isEnabled = true
                    binding.imageView.isClickable = true
                }
                else -> {
                    ViewUtils.disable(binding.imageView)
                    binding.imageView.isEnabled = false
                    binding.imageView.isClickable = false
                }
            }
        } finally {
            a.recycle()
        }
    }

    override fun onClick(view: View) {
        // With no connection every key, including imageView, does nothing.
        if (inputConnection == null) return
        if (view.id == R.id.backButton) {
            // With no selection one character before the cursor is removed; with a selection,
            // committing empty text replaces the selected range, so "12|34|" with "34" selected
            // becomes "12".
            if (TextUtils.isEmpty(inputConnection!!.getSelectedText(0))) {
                inputConnection!!.deleteSurroundingText(1, 0)
            } else {
                inputConnection!!.commitText("", 1)
            }
        } else if (view.id == R.id.imageView) {
            // Without a listener the key just hides the keyboard
            if (listener == null) {
                ViewUtils.hide(this)
            } else {
                // The listener is told enabledByAttr, not the visibility, so it gets false when
                // only alwaysEnabled is set.
                listener?.onStateChanged(enabledByAttr)
            }
        } else {
            // For example, tapping buttonSeven commits "7" and puts the cursor just after it,
            // since newCursorPosition is 1.
            val value = keyMap[view.id]
            inputConnection!!.commitText(value, 1)
        }
    }

    /**
     * Goes through the property setter, so the keys are shown or hidden to match whether a
     * connection exists.
     */
    fun setInputConnection(ic: InputConnection?) {
        inputConnection = ic
    }
    fun setListener(listener: OnKeyboardStateListener?) {
        this.listener = listener
    }

    /**
     * This block sits last because initializers run in declaration order; keyMap must already
     * exist when initView fills it.
     */
    init {
        initView(context, attrs)
    }
}
