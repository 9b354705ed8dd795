/*
 * Shows a dialog that pages through four WalletFragment pages, with tabs bound to the pager and
 * one button that moves forward. The theme is set in onCreate and the binding inflated in
 * onCreateView, and onStart builds the pager and attaches the click and page listeners. The page
 * listener sets canFinish and the button label for the visible page. onClick either advances one
 * page or, on the last page, dismisses without any callback.
 */
package app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.base2.BaseActivity
import app.home.FragmentListAdapter
import app.res.DimenResIds
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.TabbedPagerBinding
import view.ViewUtils

class TutorialFragment() : DialogFragment(), View.OnClickListener {

    // The host is read when needed, so the system can recreate the tutorial with its no-argument
    // constructor.
    constructor(mContext: BaseActivity) : this()

    /**
     * Throws when the fragment is not attached to an activity, so read it only while attached.
     */
    private val mContext: BaseActivity get() = requireActivity() as BaseActivity

    private lateinit var binding: TabbedPagerBinding

    /**
     * Set only by the page listener, and true only while the last page is selected.
     */
    private var canFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is applied in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, DimenResIds.tutorial_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabbedPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The pager is built only while the view has no adapter yet, so a restart keeps the current
        // page and its button state.
        if (binding.viewPager.adapter == null) setupPager()
    }


    /**
     * Returns the current page plus the offset, so page 2 with offset 1 gives 3, the last page;
     * ViewPager clamps anything higher.
     */
    fun getPageIndex(offset: Int): Int = binding.viewPager.currentItem + offset

    private fun setupPager() {
        val fragmentManager: FragmentManager = childFragmentManager
        val adapter = FragmentListAdapter(fragmentManager)
        adapter.addFragment(WalletFragment(mContext, 1))
        adapter.addFragment(WalletFragment(mContext, 2))
        adapter.addFragment(WalletFragment(mContext, 3))
        adapter.addFragment(WalletFragment(mContext, 4))
        binding.viewPager?.adapter = adapter
        // A limit of 4 is more than the page count minus one, so none of the four pages is
        // destroyed while paging.
        binding.viewPager?.offscreenPageLimit =  4
        binding.tabLayout?.setupWithViewPager(binding.viewPager, true)
        setupButton()
    }

    private fun setupButton() {
        ViewUtils.setClickListener(this, binding.btnTutorialContinue)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The last page turns the button into a finish action
            override fun onPageSelected(position: Int) {
                // Only position 3, the last of the four pages, enables finishing; if pages are
                // added, that case must move.
                when (position) {
                    0 -> {
                        binding.btnTutorialContinue.text = getString(StringResIds.next)
                        canFinish = false
                    }
                    1 -> {
                        binding.btnTutorialContinue.text = getString(StringResIds.next)
                        canFinish = false
                    }
                    2 -> {
                        binding.btnTutorialContinue.text = getString(StringResIds.next)
                        canFinish = false
                    }
                    3 -> {
                        binding.btnTutorialContinue.text = getString(StringResIds.finish)
                        canFinish = true
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnTutorialContinue.id -> {
                // Closing here calls no listener; dismiss is the only effect.
                if (canFinish)
                    dismiss()
                else
                    binding.viewPager.setCurrentItem(getPageIndex(1), true)
            }
        }
    }
}
