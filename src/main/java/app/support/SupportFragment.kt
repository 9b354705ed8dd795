package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.ui.binding.ProfileCardBinding
import app.res.ResourceIds
import app.res.StringResIds
import view.setClickListeners

class SupportFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: ProfileCardBinding

    private fun initClickListeners() {
        setClickListeners(
            this,
            binding.includedStatus.imvToolbarLeft,
            binding.footerLayout,
            binding.bodyLayout,
            binding.sideLayout
        )
    }

    /**
     * Only click wiring happens here. The title is set in setupViews.
     */
    override fun setupData() {
        initClickListeners()
    }

    /**
     * Ids that match no branch are ignored. The rows are told apart by the ids of the views
     * initClickListeners registers: close, FAQ categories, support request, call.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Close finishes the whole activity rather than popping back one fragment.
            binding.includedStatus.imvToolbarLeft.id -> getBaseActivity()?.finish()
            // Each destination is pushed on the back stack with no arguments, so back returns to
            // this card.
            binding.footerLayout.id -> addFragmentToBackStack(CategorySearchFragment(), null)
            binding.bodyLayout.id -> addFragmentToBackStack(HotlineFragment(), null)
            binding.sideLayout.id -> callPhone(requireBaseActivity(), "0123456789")
        }
    }

    override fun setupViews() {
        binding.includedStatus.supportTitle.text = getString(StringResIds.supportTitle)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = ProfileCardBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/** The support card's title, the header row's title text. */
private val app.ui.binding.IconRowBinding2.supportTitle get() = titleText
