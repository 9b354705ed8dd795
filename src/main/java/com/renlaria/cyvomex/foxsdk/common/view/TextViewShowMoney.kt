/*
 * A compound view that pairs an amount text with a currency text. It is styled from XML attributes
 * when created and updated at runtime. initViews inflates the layout into this LinearLayout, keeps
 * references to both text views, and applies the color, pixel sizes and font choice from the
 * TextMoney attributes. Text updates are posted to the amount view's queue and applied by the
 * companion helpers, which also show or hide the currency label.
 */
package com.renlaria.cyvomex.foxsdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.res.EventType
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.TextMoneyStyleable
import app.util2.AppUtils
import view.ViewUtils

class TextViewShowMoney @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var moneyTV: AppCompatTextView? = null
    private var currentTV: AppCompatTextView? = null

    init {
        initViews(context, attrs)
    }
    private fun initViews(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(LayoutIds.textViewShowMoney, this)
        moneyTV = v.findViewById(ResourceIds.tvMoney)
        currentTV = v.findViewById(ResourceIds.tvCurrency)
        // The typed array is read and recycled before any value is applied. -11 and -1 mark
        // attributes that were not given, and in those cases the inflated layout's styling stays.
        val a =
            context.obtainStyledAttributes(attrs, TextMoneyStyleable.TextMoney, 0, 0)
        val colorText = a.getColor(TextMoneyStyleable.textColor, -11)
        val moneySize =
            a.getDimensionPixelSize(TextMoneyStyleable.textMoneySize, -1)
        val currencySize =
            a.getDimensionPixelSize(TextMoneyStyleable.textCurrencySize, -1)
        val fontStyle = a.getInt(TextMoneyStyleable.fontStyle, -1)
        a.recycle()
        if (colorText != -11) {
            moneyTV?.setTextColor(colorText)
            currentTV?.setTextColor(colorText)
        }
        if (currencySize != -1) {
            currentTV?.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySize.toFloat())
        }
        if (moneySize != -1) {
            moneyTV?.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneySize.toFloat())
        }
        // 1 selects the primary font and 2 the secondary font. Any other value keeps the inflated
        // typeface.
        when (fontStyle) {
            1 -> {
                val typeface = ResourcesCompat.getFont(context, EventType.primaryFont)
                moneyTV?.typeface = typeface
                currentTV?.typeface = typeface
            }
            2 -> {
                val typeface = ResourcesCompat.getFont(context, EventType.secondaryFont)
                moneyTV?.typeface = typeface
                currentTV?.typeface = typeface
            }
            else -> {}
        }
    }
    fun setColorText(id: Int) {
        if (moneyTV != null)
            AppUtils.setTextColorRes(moneyTV!!.context, moneyTV!!, id)
        if (currentTV != null)
            AppUtils.setTextColorRes(currentTV!!.context, currentTV!!, id)
    }
    /**
     * These setters take sp units, while the XML sizes are applied in pixels.
     */
    fun setCurrentSize(textCurrencySize: Float) {
        currentTV?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textCurrencySize)
    }
    fun setMoneySize(textMoneySize: Float) {
        moneyTV?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textMoneySize)
    }
    /**
     * Posting puts the change on the view's queue, so it runs on the UI thread after any work
     * already queued there.
     */
    fun setMoneyText(strMoney: String?) {
        moneyTV?.post { applyMoneyText(strMoney, this) }
    }
    fun setMoneyTextUpdating(strUpdate: String?) {
        moneyTV?.post { applyUpdatingText(this, strUpdate) }
    }

    fun setSimpleMoneyText(amount: Long?) {
        setMoneyText(AppUtils.formatMoneyText(amount?.toString()))
    }
    companion object {
        fun applyMoneyText(s: String?, instant: TextViewShowMoney) {
            // A null or empty amount hides the currency label, and any other text shows it. The
            // amount is trimmed before it is displayed.
            if (s.isNullOrEmpty()) {
                instant.currentTV?.let { ViewUtils.hide(it) }
            } else {
                instant.currentTV?.let { ViewUtils.show(it) }
            }
            instant.moneyTV?.text = s?.trim()
        }

        fun applyUpdatingText(instant: TextViewShowMoney, strUpdate: String?){
            // The currency label is always hidden while an updating message is shown. A later
            // setMoneyText with non-empty text shows it again.
            instant.currentTV?.let { ViewUtils.hide(it) }
            instant.moneyTV?.text = strUpdate
        }
    }
}
