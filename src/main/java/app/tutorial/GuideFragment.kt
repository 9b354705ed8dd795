/*
 * Shows a dialog that pages through three BalanceFragment pages, with tabs bound to the pager and
 * one button that moves forward. onCreate sets the theme and onCreateView inflates the binding.
 * Each onStart then rebuilds the pager, resets the button and attaches the click and page
 * listeners. The page listener keeps canFinish and the label in step with the page, and onClick
 * either advances or calls the close listener and dismisses.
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
import app.statusbar.StatusBarHelper
import app.ui.binding.TabbedPagerAltBinding
import app.util2.AppSession
import app.util2.AppUtils
import view.ViewUtils

class GuideFragment() : DialogFragment(), View.OnClickListener {

    // The host is read when needed, so the system can recreate the guide with its no-argument
    // constructor; the close listener can't be saved, so a recreated guide closes without one.
    constructor(mContext: BaseActivity, onclickShowGuide: OnCloseListener) : this() {
        this.onclickShowGuide = onclickShowGuide
    }

    /**
     * Throws if read while the fragment is not attached to an activity, so read it only while
     * attached.
     */
    private val mContext: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * A no-op default lets a guide made with the no-argument constructor still close.
     */
    private var onclickShowGuide = OnCloseListener { }

    fun interface OnCloseListener {
        fun onClose()
    }
    private lateinit var binding: TabbedPagerAltBinding

    /**
     * Set only by the page listener, and true only after the last page is selected; onClick uses
     * it to choose between advancing and closing.
     */
    private var canFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, DimenResIds.tutorial_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabbedPagerAltBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Every start resets the finish flag and the label before the pager is rebuilt below.
        canFinish = false
        binding.btnTutorialContinue.text = getString(StringResIds.next)
        setupPager()
    }


    /**
     * Adds the offset to the current page without a range check, so page 1 with offset 1 gives 2;
     * ViewPager clamps values past the last page.
     */
    private fun getPageIndex(offset: Int): Int = binding.viewPager.currentItem + offset

    private fun setupPager() {
        if (shouldShowGuide())
            StatusBarHelper.setLightStatusBar(mContext, true)

        val fragmentManager: FragmentManager = childFragmentManager
        val adapter = FragmentListAdapter(fragmentManager)
        adapter.addFragment(BalanceFragment(mContext, 1))
        adapter.addFragment(BalanceFragment(mContext, 2))
        adapter.addFragment(BalanceFragment(mContext, 3))
        binding.viewPager?.adapter = adapter
        // A limit of 3 is at least the page count minus one, so all three pages stay created while
        // paging.
        binding.viewPager?.offscreenPageLimit =  3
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
                // Positions 0 to 2 match the three pages added in setupPager; if pages are added,
                // the finish case must move to the new last position.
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
                        binding.btnTutorialContinue.text = getString(StringResIds.finish)
                        canFinish = true
                    }
                }
            }
        })
    }

    /**
     * Returns false when a session is logged in or there is no context; otherwise it returns true
     * only when the app's package name equals the fixed string.
     */
    fun shouldShowGuide(): Boolean {
        if (AppSession.isLoggedIn()) return false
        val context = context ?: return false
        return AppUtils.getAppPackageName(context) == "com.example.wallet"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnTutorialContinue.id -> {
                // The close listener runs before dismiss, while the fragment is still attached.
                if (canFinish) {
                    onclickShowGuide.onClose()
                    dismiss()
                } else
                    binding.viewPager.setCurrentItem(getPageIndex(1), true)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commit throws IllegalStateException once the host has saved its state; the exception is
        // swallowed, so the guide is simply not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
    }
}
