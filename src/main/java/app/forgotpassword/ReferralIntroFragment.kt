/*
 * Entry screen that either opens the referral code screen in register mode or goes straight home.
 * setupViews reads a register flag from AppSession. When the flag is set, it hides the action
 * button and clears the flag, so the flag takes effect for one visit only. Otherwise the button
 * opens ReferralCodeFragment with TYPE_SCREEN_REGISTER. Tapping the title text leads to
 * HomeActivity.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.ui.binding.ItemActionBinding
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import view.ClickTracker
import view.ViewUtils

class ReferralIntroFragment: BaseFragment() {

    private lateinit var binding: ItemActionBinding
    private var screenType: String? = null

    override fun setupData() {

    }

    /**
     * Navigates to the Home screen by starting the HomeActivity.
     */
    fun goToHome(){
        baseActivity?.navigateToActivity(HomeActivity::class.java,null,true)
    }

    fun onRegisterClicked(v: View) {
        ClickTracker.trackClick(v)
        val bundle2 = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_REGISTER")
        }
        // In register mode, ReferralCodeFragment accepts exactly 10 characters, keeps the field
        // editable and leaves through HomeActivity when done.
        replaceFragment(ReferralCodeFragment(), bundle2)
    }
    fun onHomeClicked(v: View) {
        ClickTracker.trackClick(v)
        goToHome()
    }


    override fun setupViews() {
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN")
        // A pending register flag hides the register button and is cleared;
        // otherwise the button is shown and opens the referral code screen
        if (AppSession.getRegisterFlag() != null){
            ViewUtils.hide(binding.actionButton)
            AppSession.setRegisterFlag(null)
        } else {
            ViewUtils.show2(binding.actionButton)

            binding.actionButton.setOnClickListener {v ->
               onRegisterClicked(v)
            }
        }

        // The title text serves as the skip control and is wired whether or not the register
        // button is shown.
        binding.titleText.setOnClickListener{v ->
            onHomeClicked(v)
        }
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ItemActionBinding.inflate(inflater, container, false)
        return binding.root
    }
}
