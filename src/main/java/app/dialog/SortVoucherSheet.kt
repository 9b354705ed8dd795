/*
 * Shows a bottom sheet for choosing whether vouchers sort latest-first or oldest-first. The choice
 * is stored under "KEY_SORT_VOUCHER", where true means oldest. initView reads it to preset the two
 * checkboxes. Confirming writes the stored value, calls DialogCallback.onConfirm(null) and
 * dismisses.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.SortVoucherBinding
import callback.DialogCallback
import app.res.DimenResIds
import app.util2.PrefsStore

class SortVoucherSheet(
    private val mContext: Context,
    private val mOnclickDialogListener: DialogCallback
) : BottomSheetDialogFragment() {

    private lateinit var binding: SortVoucherBinding
    lateinit var sharedPreferences: PrefsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, DimenResIds.bottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SortVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The store is created here, after onCreateView has set the binding, because initView
        // reads both.
        sharedPreferences = PrefsStore(mContext)
        initView()
    }

    private fun initView() {
        // A missing or false value preselects latest-first.
        if (sharedPreferences.getBoolean("KEY_SORT_VOUCHER")) {
            binding.cbLatest.setChecked(false)
            binding.cbOldest.setChecked(true)
        } else {
            binding.cbLatest.setChecked(true)
            binding.cbOldest.setChecked(false)
        }
        binding.cbLatest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val latestCheckbox = binding.cbLatest
                toggleCheckBoxes(latestCheckbox, binding.cbOldest)
            }
        })
        binding.cbOldest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val oldestCheckbox = binding.cbOldest
                toggleCheckBoxes(oldestCheckbox, binding.cbLatest)
            }
        })
        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (binding.cbOldest.isChecked) {
                    sharedPreferences.putBoolean("KEY_SORT_VOUCHER", true)
                } else {
                    sharedPreferences.putBoolean("KEY_SORT_VOUCHER", false)
                }
                mOnclickDialogListener.onConfirm(null)
                dismiss()
            }
        })
    }

    // Keeps exactly one of the two boxes checked
    fun toggleCheckBoxes(toggleBox: AppCompatCheckBox, otherBox: AppCompatCheckBox) {
        // A CompoundButton flips its checked state before the click listener runs, so every click
        // swaps the selection. For example, with latest checked, tapping latest unchecks it, and
        // this branch then checks oldest.
        if (!toggleBox.isChecked) {
            toggleBox.setChecked(false)
            otherBox.setChecked(true)
        } else {
            toggleBox.setChecked(true)
            otherBox.setChecked(false)
        }
    }
}
