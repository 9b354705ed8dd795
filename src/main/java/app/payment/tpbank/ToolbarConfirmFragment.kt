/*
 * Fragment showing a header row whose left toolbar icon and confirm button both close the host
 * activity. createContentView fills the lateinit binding, which setupViews (toolbar label) and
 * setupData (click listeners) both read, so it must run before them.
 */
package app.payment.tpbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.HeaderRowBinding
import app.res.ResourceIds
import app.res.StringResIds
import app.base2.BaseFragment
import view.ClickTracker
import view.ViewUtils

/**
 * Every click is logged first; the back and confirm buttons finish the host activity, and any other
 * id is ignored.
 */
class ToolbarConfirmFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: HeaderRowBinding

    override fun setupData() {
        ViewUtils.setClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnConfirm
        )
    }

    override fun onClick(v: View?) {
        ClickTracker.logger.log(v)
        when (v?.id) {
            // The buttons come from binding but are matched by ResourceIds ids; activity is null
            // once detached, so finish is then skipped.
            ResourceIds.imvToolbarLeft, ResourceIds.headerSubmitButton -> activity?.finish()
        }
    }

    override fun setupViews() {
        binding.toolbar.labelText.text = getString(StringResIds.confirmLabel)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = HeaderRowBinding.inflate(inflater, container, false)
        return binding.root
    }
}
