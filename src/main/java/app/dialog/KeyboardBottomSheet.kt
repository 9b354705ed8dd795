/*
 * Base for bottom-sheet fragments that host a MyNumberKeyboard and slide it in and out. Subclasses
 * supply the content in inflateContent and set up widgets in initViews, which runs after the view
 * exists. A subclass that sets peekHeight above zero before onStart gets a full-height sheet with
 * that peek height. showKeyboard and hideKeyboard toggle the keyboard's visibility, animate it,
 * and bind or clear its input.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renlaria.cyvomex.foxsdk.R
import app.res.ResourceIds
import app.util2.AppUtils
import view.ViewUtils

abstract class KeyboardBottomSheet : BottomSheetDialogFragment() {
    var behavior: BottomSheetBehavior<*>? = null
    var peekHeight = 0

    abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View?
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.ThemeOverlay_BottomSheet
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = dialog
        // Adjust-resize makes the window shrink for the system soft keyboard instead of panning
        // over the sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflateContent(inflater, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // The default peekHeight of 0 skips every sheet adjustment below.
        if (peekHeight > 0 && dialog != null) {
            val bottomSheet =
                dialog?.findViewById<View>(ResourceIds.bottom_sheet_container)
            if (bottomSheet != null) {
                // Stretching the container to MATCH_PARENT lets the sheet expand to full height
                // while first showing only peekHeight pixels.
                bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior = BottomSheetBehavior.from(bottomSheet)
                behavior?.setPeekHeight(peekHeight)
            }
            view?.requestLayout()
        }
    }

    fun detachInput(myNumberKeyboard: MyNumberKeyboard) {
        myNumberKeyboard.inputConnection = null
    }

    fun hideKeyboard(myNumberKeyboard: MyNumberKeyboard) {
        ViewUtils.hide(myNumberKeyboard)
        detachInput(myNumberKeyboard)
        slideOut(myNumberKeyboard)
    }

    private fun slideOut(view: View) {
        // Moves the view down by its height plus 300 px over 200 ms, and fillAfter holds it there;
        // a 600 px keyboard ends 900 px below its place.
        val animate: Animation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            view.height + 300.toFloat()
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    fun showKeyboard(myNumberKeyboard: MyNumberKeyboard, editText: EditText?) {
        // Only a keyboard whose visibility is GONE is shown and slid in; otherwise it is just
        // rebound to the new editText without replaying the animation.
        if (myNumberKeyboard.visibility == View.GONE) {
            ViewUtils.show(myNumberKeyboard)
            slideIn(myNumberKeyboard)
        }
        AppUtils.bindNumberKeyboard(myNumberKeyboard, editText)
    }

    private fun slideIn(view: View) {
        view.visibility = View.VISIBLE
        // Starts one full view height below and slides up to its place over 500 ms.
        val animate: Animation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            view.height.toFloat(),  // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

}
