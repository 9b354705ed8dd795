/*
 * Shows a modal overlay whose visible panels, labels and click targets are chosen by an integer
 * layout type fixed at construction. Every constructor chains into the first and then sets one
 * flag or callback, so all fields are ready before onCreate inflates the binding and calls
 * bindContent. bindContent fills the chosen layout, renders the message, and wires listeners last.
 * A tap either runs one of the two DialogCallback fields or dismisses, depending on which callback
 * exists and on closeActionEnabled.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import callback.DialogCallback
import app.ui.binding.HomeScreenBinding2
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppUtils
import view.ViewUtils

class ActionDialog : Dialog {

    private lateinit var binding: HomeScreenBinding2
    /**
     * When true, bindContent passes the message through AppUtils.fromHtml; only the second
     * constructor can set it false.
     */
    private var formatMessage: Boolean = true
    private var outsideCancelable: Boolean = true
    private var cancelable: Boolean = true

    private val heading: String?
    private val message: String?
    private val subtitle: String?
    private val detail: String?
    private val layoutType: Int
    /**
     * A var because only the last constructor supplies it; while null, a tap on valueText
     * dismisses instead.
     */
    private var primaryAction: DialogCallback? = null
    /**
     * Decides onCloseClick: true forwards the primaryButton tap to secondaryAction without
     * dismissing, false just dismisses.
     */
    private val closeActionEnabled: Boolean
    private val secondaryAction: DialogCallback?

    constructor(
        context: Context,
        title: String?,
        message: String?,
        subtitle: String?,
        detail: String?,
        panelType: Int,
        onCloseAction: Boolean,
        secondaryAction: DialogCallback?
    ) : super(context, R.style.ThemeOverlay_MaterialDialog) {
        this.heading = title
        this.message = message
        this.subtitle = subtitle
        this.detail = detail
        this.layoutType = panelType
        this.closeActionEnabled = onCloseAction
        this.secondaryAction = secondaryAction
    }

    constructor(
        context: Context,
        title: String?,
        message: String?,
        subtitle: String?,
        detail: String?,
        panelType: Int,
        onCloseAction: Boolean,
        secondaryAction: DialogCallback?,
        formatMessage: Boolean
    ) : this(context, title, message, subtitle, detail, panelType, onCloseAction, secondaryAction) {
        this.formatMessage = formatMessage
    }

    constructor(
        context: Context,
        message: String?,
        subtitle: String?,
        detail: String?,
        panelType: Int,
        onCloseAction: Boolean,
        secondaryAction: DialogCallback?,
        outsideCancelable: Boolean
    ) : this(context, "", message, subtitle, detail, panelType, onCloseAction, secondaryAction) {
        this.outsideCancelable = outsideCancelable
    }

    /**
     * Builds a layout-1 dialog: link becomes the primaryButton label, detail is empty, and the
     * callback passed as primaryAction lands in secondaryAction, so it runs from primaryButton
     * through onCloseClick (closeActionEnabled is true), not from onPrimaryClick.
     */
    constructor(
        context: Context,
        message: String?,
        link: String?,
        primaryAction: DialogCallback?,
        cancelable: Boolean
    ) : this(context, "", message, link, "", 1, true, primaryAction) {
        this.cancelable = cancelable
    }

    /**
     * Builds a layout-2 dialog with both callbacks; touching outside never cancels because
     * outsideCancelable is forced false, while back press still follows cancelable.
     */
    constructor(
        context: Context,
        message: String?,
        subtitle: String?,
        detail: String?,
        secondaryAction: DialogCallback?,
        primaryAction: DialogCallback?,
        cancelable: Boolean = true
    ) : this(context, "", message, subtitle, detail, 2, true, secondaryAction) {
        this.outsideCancelable = false
        this.primaryAction = primaryAction
        this.cancelable = cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.color_overlay)))
        setCancelable(cancelable)
        // Touch-outside needs both cancelable and outsideCancelable; back press follows cancelable alone.
        setCanceledOnTouchOutside(cancelable && outsideCancelable)
        // binding is lateinit, so bindContent must run only after this inflate, or its first
        // access throws UninitializedPropertyAccessException.
        binding = HomeScreenBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent()
    }

    /**
     * valueText runs primaryAction, secondaryButton and titleText run secondaryAction,
     * subtitleText dismisses, and primaryButton follows closeActionEnabled.
     */
    private fun bindListeners() {
        binding.valueText.setOnClickListener { v: View -> onPrimaryClick(v) }
        binding.secondaryButton.setOnClickListener { v: View -> onSecondaryClick(v) }
        binding.subtitleText.setOnClickListener { v: View -> onDismissClick(v) }
        binding.titleText.setOnClickListener { v: View -> onNeutralClick(v) }
        binding.primaryButton.setOnClickListener { v: View -> onCloseClick(v) }
    }

    private fun bindContent() {
        // layoutType picks which panel and which buttons are visible
        when (layoutType) {
            0 -> {
                ViewUtils.show(binding.leftPanel)
                ViewUtils.hide(binding.primaryButton)
                // Both lines write subtitleText, so with subtitle and detail both non-null the
                // detail wins; a null value leaves the inflated text.
                if (subtitle != null) binding.subtitleText.text = subtitle
                if (detail != null) binding.subtitleText.text = detail
            }

            1 -> {
                ViewUtils.hide(binding.rightPanel)
                ViewUtils.show(binding.primaryButton)
                if (subtitle != null) binding.primaryButton.text = subtitle
            }

            2 -> {
                ViewUtils.show(binding.rightPanel)
                ViewUtils.hide(binding.primaryButton)
                if (subtitle != null) binding.secondaryButton.text = subtitle
                if (detail != null) binding.valueText.text = detail
            }

            else -> {
                ViewUtils.hide(binding.leftPanel)
                ViewUtils.hide(binding.rightPanel)
                ViewUtils.hide(binding.primaryButton)
            }
        }
        if (formatMessage) {
            binding.hintText.text = AppUtils.fromHtml(message)
        } else {
            binding.hintText.text = message
        }
        bindListeners()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        // Here the dialog stays open unless secondaryAction dismisses it; with secondaryAction
        // null the tap does nothing.
        if (closeActionEnabled) {
            if (secondaryAction != null) secondaryAction.onAction(this)
        } else {
            dismiss()
        }
    }

    private fun onNeutralClick(view: View) {
        if (secondaryAction != null) secondaryAction.onAction(this)
    }

    private fun onSecondaryClick(view: View) {
        if (secondaryAction != null) secondaryAction.onAction(this)
    }

    private fun onPrimaryClick(view: View) {
        // Copied to a local because primaryAction is a mutable property, which Kotlin will not
        // smart-cast to non-null.
        val action = primaryAction
        if (action != null) {
            action.onAction(this)
        } else {
            dismiss()
        }
    }
}
