/*
 * Runs the settings screen, which holds a fingerprint-login switch, light and dark theme controls,
 * an automatic-theme switch and an entry point for changing the password. Both the fingerprint
 * switch and the change-password entry open a password dialog. The dialog's password goes to the
 * view model, whose result LiveData is observed in handleAuthResult. On success, changePassPending
 * decides the next step: open the change-password screen, or show the biometric prompt, whose
 * callback stores the password encrypted. Theme changes write preferences, set a change flag and
 * restart the activity, and that flag is consumed when the screen is left.
 */
package com.renlaria.cyvomex.foxsdk.feature.setting.ui

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import app.base2.BaseActivity
import app.dialog.CountdownDialog
import app.dialog.PasswordDialog
import app.forgotpassword.HomeScreen
import app.keystore.KeyStoreEncryptor
import app.model.response.UpdatePassResponse
import app.request.LoginRequest
import app.request2.RequestViewModel
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.OptionsPanelBinding
import app.util2.AnalyticsEvent
import app.util2.ThemeHelper
import biometric.AuthCallback
import callback.CredentialCallback
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import java.util.Locale
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils

class SettingActivity : BaseActivity(), View.OnClickListener {
    // region --- Fields ---
    private var passDialog: PasswordDialog? = null
    /**
     * Null until the fingerprint switch first fires, because its handler stores itself here; code
     * that detaches the listener uses this to re-attach it.
     */
    var fingerPrintListener: OnCheckedChangeListener? = null
    /**
     * Decides what a successful password check leads to: true opens the change-password screen,
     * false starts the biometric prompt.
     */
    private var changePassPending: Boolean = false
    lateinit var binding : OptionsPanelBinding
    /**
     * Holds the last password entered, or "" for null, so it can be encrypted after biometric
     * success or passed on to the change-password screen.
     */
    var currentPassword = ""
    lateinit var enCryptorData: KeyStoreEncryptor //fingerprint


    private val viewModel: RequestViewModel by viewModel()

    /**
     * Called by the biometric prompt that handleAuthResult starts after a successful password
     * check while no password change is pending.
     */
    private val passCallback = object : AuthCallback {
        override fun onAuthSuccess() {
            // The listener is detached while the switch is checked in code so the change does not
            // re-enter the fingerprint handler.
            binding.secondSwitch.setOnCheckedChangeListener(null)
            binding.secondSwitch.isChecked = true
            fingerPrintListener?.let {
                binding.secondSwitch.setOnCheckedChangeListener(fingerPrintListener)
            }
            appPreferences.putBoolean("KEY_FINGER_PRINT", true)
            // Stores the password checked just before, encrypted under the biometric key, and
            // relies on initData having created enCryptorData.
            enCryptorData.saveEncrypted(this@SettingActivity,"KEY_BIO_AUTHEN" , currentPassword)
            showSnackBar(getString(StringResIds.msg_enable_finger_print_success))
        }
        override fun onAuthError(errorCode: Int, errString: String?) {
            // The switch is unchecked only when an error message is present, and errors with a
            // null or empty message leave it unchanged.
            if (!errString.isNullOrEmpty()) {
                AppLogger.logger.d(this@SettingActivity, errString)
                binding.secondSwitch.isChecked = false
            }
        }
    }

    override fun getContentView() : View {
        binding = OptionsPanelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ViewUtils.applyThemeColors(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.titleChangePass,
            binding.contentChangePass,
            binding.imvChangePass
        )

        binding.secondSwitch.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Records this handler so code elsewhere can re-attach it after changing the
                // switch in code.
                fingerPrintListener = this
                if (isChecked) {
                    // Switching fingerprint on always leads to biometric setup, so any pending
                    // password change is cleared before the dialog opens.
                    changePassPending = false
                    showPassDialog()
                    binding.secondSwitch.isChecked = false
                }else{
                    binding.secondSwitch.isChecked = true
                    showMessageDialog(getString(StringResIds.msg_confirm_remove_finger_print), "", getString(StringResIds.btn_agree), getString(StringResIds.btn_ignore), FingerPrintDisableConfirm(this@SettingActivity))
                }
            }
        })

        observeAuthResult()
    }

    private fun observeAuthResult() {
        // The observer is bound to this activity's lifecycle, and every result goes through
        // handleAuthResult.
        viewModel.getSettingsResult()
            .observe(this) { handleAuthResult(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.toolbarTitle.text = getString(StringResIds.title_setting)
        enCryptorData = KeyStoreEncryptor()

        if (isMainApp){
            ViewUtils.visible(binding.thirdCard)
        }else{
            ViewUtils.gone(binding.thirdCard)
        }

        // The switch shows the stored flag, which only the biometric success callback, the removal
        // confirmation and clearUserData change.
        binding.secondSwitch.isChecked = appPreferences.getBoolean("KEY_FINGER_PRINT")
        // Mode 1 is light, as applyTheme writes it, so secondRadio stands for light; any other
        // value selects firstRadio, the dark option.
        if (appPreferences.getThemeMode() == 1) {
            binding.secondRadio.isChecked = true
        }else{
            binding.firstRadio.isChecked = true
        }

        // While automatic theme is on, the manual light and dark controls are disabled.
        if (appPreferences.getBoolean("KEY_AUTO_CHANGE_THEME")) {
            binding.firstSwitch.isChecked = true
            setThemeButtonsEnabled(false)
        }else{
            binding.firstSwitch.isChecked = false
            setThemeButtonsEnabled(true)
        }

        // firstRadio and secondIcon apply dark; secondRadio and thirdIcon apply light.
        binding.firstRadio.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                onDarkThemeClicked(view)
            }
        })

        binding.secondRadio.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                onLightThemeClicked(view)
            }
        })


        binding.secondIcon.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                onDarkThemeSwitchClicked(view)
            }
        })

        binding.thirdIcon.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                onLightThemeSwitchClicked(view)
            }
        })

        binding.firstSwitch.setOnCheckedChangeListener(object: OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    changePassPending = false
                    // Setting the same checked state again inside its own listener does not fire
                    // it again, because the switch notifies only on a change.
                    binding.firstSwitch.isChecked = true
                    setThemeButtonsEnabled(false)
                }else{
                    binding.firstSwitch.isChecked = false
                    setThemeButtonsEnabled(true)
                }
                appPreferences.putBoolean("KEY_AUTO_CHANGE_THEME", isChecked)
                // The flag is saved before applyTheme, which restarts the activity and picks dark
                // or light from isNightTime.
                applyTheme(isNightTime(this@SettingActivity))
            }
        })
    }
    // endregion

    // region --- Event Handlers ---

    private fun onDarkThemeClicked(view: View?) {
        applyTheme()
    }

    private fun onLightThemeClicked(view: View?) {
        applyTheme(false)
    }

    private fun onDarkThemeSwitchClicked(view: View?) {
        applyTheme()
    }

    private fun onLightThemeSwitchClicked(view: View?) {
        applyTheme(false)
    }

    private fun showTimeExpiredDialog(timeExpired: Long?, viewModel: RequestViewModel?, typeDialog: String, errorDescription: String?) {
        if (isFinishing) return
        // A null timeExpired becomes a 0 ms countdown, and the dialog can be dismissed on cancel
        // only in the main app.
        val dialog = CountdownDialog(
            this@SettingActivity,
            timeoutMillis = timeExpired ?: 0,
            dismissOnCancel = isMainApp,
            message = errorDescription,
            listener = object : CountdownDialog.ButtonListener {
                override fun onConfirm() {
                    // Confirming wipes the stored fingerprint flag and encrypted values, clears
                    // the view model's list and replaces the screen with HomeScreen.
                    clearUserData()
                    viewModel?.clearList()
                    replaceFragment(HomeScreen(), null)
                }

                override fun onCancel() {}

            }
        )
        // The dialog cannot be dismissed by back or outside taps, so the user must go through its
        // buttons.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "TIME_DIALOG")
    }

    private fun handleAuthResult(result: UpdatePassResponse?) {
        result ?: return
        // ---- Ưu tiên xử lý trạng thái bị khóa ----
        val typeDialog = result.typeDialog
        // A lock type takes priority over success. Matching ignores case, so "Account_Locked" goes
        // to the account_locked branch, and any other non-empty type shows the description in the
        // password dialog.
        if (!typeDialog.isNullOrEmpty()) {
            when (typeDialog.lowercase(Locale.getDefault())) {

                "account_locked" -> {
                    passDialog?.dismiss()
                    showTimeExpiredDialog(result.timeExpired, viewModel, "account_locked", result.errorDescription)
                }

                "account_locked_forever" -> {
                    passDialog?.dismiss()
                    // A permanent lock passes a 0 countdown and ignores the result's timeExpired.
                    showTimeExpiredDialog(0, viewModel, "account_locked_forever", result.errorDescription)
                }

                "device_locked" -> {
                    passDialog?.dismiss()
                    // A device lock reuses the account_locked handling with the result's own
                    // timeExpired.
                    showTimeExpiredDialog(result.timeExpired, viewModel, "account_locked", result.errorDescription)
                }

                else -> passDialog?.showError(result.errorDescription)
            }
        } else if (result.success == true) {
            passDialog?.dismiss()
            if (changePassPending) {
                openChangePassScreen(currentPassword)
            } else {
                showBiometricPrompt(this, passCallback)
            }
        } else {
            // A result that is neither locked nor successful, including success null or false,
            // keeps the dialog open and shows a generic failure message.
            passDialog?.showError(getString(StringResIds.msg_auth_failed))
        }
    }

    private fun finishWithThemeReload() {
        // The reload event is published at most once for each theme change because the flag is
        // cleared right away.
        if (appPreferences.getBoolean("KEY_IS_CHANGE_THEME")) {
            appPreferences.putBoolean("KEY_IS_CHANGE_THEME", false)
            EventBus.publish(AnalyticsEvent.RELOAD_THEME)
        }
        finish()
    }

    private fun showPassDialog() {
        // A new dialog is created on each call, and the field always refers to the latest one so
        // result handling can dismiss it or show errors in it.
        passDialog = PasswordDialog(this, false, object : CredentialCallback {
            override fun onPasswordEntered(password: String?) {
                currentPassword = password ?: ""
                // The raw password, possibly null, is sent; the LiveData result then arrives in
                // handleAuthResult.
                viewModel.updateSettings(LoginRequest(password = password))
            }
        })
        passDialog?.show(supportFragmentManager, "TAG_PASS")
    }

    private fun clearUserData() {
        appPreferences.putBoolean("KEY_FINGER_PRINT", false)
        enCryptorData.saveEncrypted(this, "KEY_USER_NAME", "")
        enCryptorData.saveEncrypted(this, "KEY_BIO_AUTHEN", "")
    }

    /**
     * Dark = 0
     * Light = 1
     * */
    private fun applyTheme(isDark: Boolean = true) {
        // Both branches save the mode, mark the theme as changed for finishWithThemeReload and
        // restart the activity.
        if (isDark) {
            appPreferences.setThemeMode(0)
            appPreferences.putBoolean("KEY_IS_CHANGE_THEME", true)
            ThemeHelper.restartActivity(this)
        } else {
            appPreferences.setThemeMode(1)
            appPreferences.putBoolean("KEY_IS_CHANGE_THEME", true)
            ThemeHelper.restartActivity(this)
        }
    }

    override fun onBackPressed() {
        // finishWithThemeReload calls finish before the default back handling runs.
        finishWithThemeReload()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        ClickTracker.logClick(v)
        when (v?.id) {
            // The toolbar back icon leaves the screen the same way the system back button does,
            // publishing a theme reload if needed.
            binding.toolbar.imvToolbarLeft.id -> finishWithThemeReload()
            binding.titleChangePass.id,
            binding.contentChangePass.id,
            binding.imvChangePass.id -> {
                // Tapping the title, content or icon of the change-password row sets the flag so a
                // successful check opens the change-password screen.
                changePassPending = true
                showPassDialog()
            }
        }
    }

    private fun setThemeButtonsEnabled(newTheme: Boolean) {
        binding.firstRadio.isEnabled = newTheme
        binding.secondRadio.isEnabled = newTheme
        binding.secondIcon.isEnabled = newTheme
        binding.thirdIcon.isEnabled = newTheme
    }


    private fun openChangePassScreen(oldPass: String?) {
        val thisBundle = Bundle()
        thisBundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHANGE_PASS")
        thisBundle.putString("KEY_BUNDLE_DATA", oldPass)
        // The bundle tells AuthActivity to show its change-password screen and passes the password
        // already checked as the old one.
        navigateToActivity(AuthActivity::class.java, thisBundle, false)
    }
    // endregion
}
