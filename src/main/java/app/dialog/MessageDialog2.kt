package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.res.ColorRes
import app.res.DimenResIds
import app.ui.binding.HomeScreenBinding2
import app.util2.AppUtils
import callback.DialogCallback
import view.ViewUtils

/** Confirmation message dialog. */
class MessageDialog2 : Dialog {
    /**
     * Set only in onCreate, so applyLayout and bindListeners cannot run before the dialog is
     * created.
     */
    private lateinit var binding: HomeScreenBinding2

    private val title: String?
    private val message: String?
    private var translateMessage = true
    private val heading: String?
    private val subheading: String?
    private val layoutType: Int
    private var cancelable = true
    /**
     * Read only by the primaryButton click handler.
     */
    private val hasCallback: Boolean
    private var showSecondButton = true
    private var onPositiveCallback: DialogCallback? = null
    private val secondaryCallback: DialogCallback?

    /**
     * Create a message dialog.
     *
     * @param context Calling context.
     * @param title Dialog title.
     * @param message Dialog message.
     * @param heading Heading text.
     * @param subheading Subheading text.
     * @param layoutType Layout type (0, 1 or 2; any other value hides the panels).
     * @param hasCallback True if the primary button invokes the callback instead of dismissing.
     * @param secondaryCallback Callback for the action buttons.
     */
    constructor(
        context: Context,
        title: String?,
        message: String?,
        heading: String?,
        subheading: String?,
        layoutType: Int,
        hasCallback: Boolean,
        secondaryCallback: DialogCallback?,
    ) : super(context, DimenResIds.dialogTheme) {
        this.title = title
        this.message = message
        this.heading = heading
        this.subheading = subheading
        this.layoutType = layoutType
        this.hasCallback = hasCallback
        this.secondaryCallback = secondaryCallback
        // These defaults run first; the secondary constructors delegate here and then overwrite
        // the one field each of them takes.
        this.translateMessage = true
        this.showSecondButton = true
        this.cancelable = true
    }

    /**
     * Create a message dialog.
     *
     * @param context Calling context.
     * @param title Dialog title.
     * @param message Dialog message.
     * @param heading Heading text.
     * @param subheading Subheading text.
     * @param layoutType Layout type (0, 1 or 2; any other value hides the panels).
     * @param hasCallback True if the primary button invokes the callback instead of dismissing.
     * @param secondaryCallback Callback for the action buttons.
     * @param translateMessage True to pass the message through AppUtils.fromHtml.
     */
    constructor(
        context: Context,
        title: String?,
        message: String?,
        heading: String?,
        subheading: String?,
        layoutType: Int,
        hasCallback: Boolean,
        secondaryCallback: DialogCallback?,
        translateMessage: Boolean
    ) : this(
        context,
        title,
        message,
        heading,
        subheading,
        layoutType,
        hasCallback,
        secondaryCallback
    ) {
        // Runs after the delegated constructor, so it replaces the default of true.
        this.translateMessage = translateMessage
    }

    /**
     * Create a message dialog.
     *
     * @param mContext Calling context.
     * @param message Message text.
     * @param heading Heading text.
     * @param subheading Subheading text.
     * @param layoutType Layout type (0, 1 or 2; any other value hides the panels).
     * @param hasCallback True if the primary button invokes the callback instead of dismissing.
     * @param secondaryCallback Callback for the action buttons.
     * @param showSecondButton Value stored for the secondary button flag.
     */
    constructor(
        mContext: Context,
        message: String?,
        heading: String?,
        subheading: String?,
        layoutType: Int,
        hasCallback: Boolean,
        secondaryCallback: DialogCallback?,
        showSecondButton: Boolean,
    ) : this(
        mContext,
        "",
        message,
        heading,
        subheading,
        layoutType,
        hasCallback,
        secondaryCallback,
    ) {
        this.showSecondButton = showSecondButton
    }

    /**
     * Create a message dialog.
     *
     * @param context Calling context.
     * @param message Message text.
     * @param heading Heading text.
     * @param secondaryCallback Callback for the action buttons.
     * @param cancelable True if cancelable.
     */
    constructor(
        context: Context,
        message: String?,
        heading: String?,
        secondaryCallback: DialogCallback?,
        cancelable: Boolean,
    ) : this(
        context,
        "",
        message,
        heading,
        "",
        1,
        true,
        secondaryCallback,
    ) {
        // This constructor always uses layout type 1 with hasCallback true, so primaryButton goes
        // to secondaryCallback.
        this.cancelable = cancelable
    }

    /**
     * Create a message dialog.
     *
     * @param mContext Calling context.
     * @param message Message text.
     * @param heading Heading text (optional).
     * @param subhead Subheading text (optional).
     * @param alt Callback for the action buttons.
     * @param positiveCallback Callback for the value text; when absent it dismisses the dialog.
     */
    constructor(
        mContext: Context,
        message: String?,
        heading: String?,
        subhead: String?,
        alt: DialogCallback?,
        positiveCallback: DialogCallback?
    ) : this(
        mContext,
        "",
        message,
        heading,
        subhead,
        2,
        true,
        alt,
    ) {
        // Layout type 2 shows rightPanel, where valueText is bound to the positive callback below.
        this.showSecondButton = false
        onPositiveCallback = positiveCallback
    }

    /** Apply dialog layout setup. */
    fun applyLayout() {
        // The icon is shown for every layout type, including unknown ones.
        ViewUtils.show(binding.iconImage)
        when (layoutType) {
            0 -> {
                ViewUtils.show(binding.leftPanel)
                ViewUtils.hide(binding.primaryButton)
                // If heading and subheading are both non-null, subtitleText ends up showing
                // subheading.
                if (heading != null) {
                    binding.subtitleText.setText(heading)
                }
                if (subheading != null) {
                    binding.subtitleText.setText(subheading)
                }
            }

            1 -> {
                ViewUtils.hide(binding.rightPanel)
                ViewUtils.show(binding.primaryButton)
                ViewUtils.show(binding.iconImage)
                if (heading != null) {
                    binding.primaryButton.setText(heading)
                }
            }

            2 -> {
                ViewUtils.show(binding.rightPanel)
                ViewUtils.hide(binding.primaryButton)
                if (heading != null) {
                    binding.secondaryButton.setText(heading)
                }
                if (subheading != null) {
                    binding.valueText.setText(subheading)
                }
            }

            else -> {
                ViewUtils.hide(binding.leftPanel)
                ViewUtils.hide(binding.rightPanel)
                ViewUtils.hide(binding.primaryButton)
            }
        }
        // With translateMessage false, the message is shown as raw text, so markup is not
        // interpreted.
        if (translateMessage) {
            binding.hintText.setText(AppUtils.fromHtml(message))
        } else {
            binding.hintText.setText(message)
        }
        bindListeners()
    }

    /** Bind controls to listeners. */
    fun bindListeners() {
        // Two controls lead to secondaryCallback: secondaryButton and titleText. Only subtitleText
        // always dismisses.
        binding.valueText.setOnClickListener { onPrimaryClick(this, it) }
        binding.secondaryButton.setOnClickListener { onSecondaryClick(this, it) }
        binding.subtitleText.setOnClickListener { onDismissClick(this, it) }
        binding.titleText.setOnClickListener { onAltClick(this, it) }
        binding.primaryButton.setOnClickListener { onCloseClick(this, it) }
    }

    private fun onPrimaryClick(dialog: MessageDialog2, view: View) {
        val positiveCallback = dialog.onPositiveCallback
        // With no positive callback, this click only dismisses. A callback must dismiss the dialog
        // itself if it should close.
        if (positiveCallback != null) {
            positiveCallback.onResult(dialog)
        } else {
            dialog.dismiss()
        }
    }

    private fun onSecondaryClick(dialog: MessageDialog2, view: View) {
        // A null callback makes this click do nothing, and the dialog stays open.
        dialog.secondaryCallback?.onResult(dialog)
    }

    private fun onDismissClick(dialog: MessageDialog2, view: View) {
        dialog.dismiss()
    }

    private fun onAltClick(dialog: MessageDialog2, view: View) {
        dialog.secondaryCallback?.onResult(dialog)
    }

    private fun onCloseClick(dialog: MessageDialog2, view: View) {
        // With hasCallback true and a null secondaryCallback, the click does nothing and the
        // dialog does not close.
        if (dialog.hasCallback) {
            dialog.secondaryCallback?.onResult(dialog)
        } else {
            dialog.dismiss()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(
                context.resources.getColor(
                    ColorRes.dialogBackground
                )
            )
        )
        // Uses the value stored by the constructors, which defaults to true.
        setCancelable(cancelable)
        binding = HomeScreenBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs binding to be inflated first. The view text and listeners are set here and not in
        // the constructors.
        applyLayout()
    }
}
