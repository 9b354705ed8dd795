package app.forgotpassword

import android.view.View
import android.widget.EditText
import app.base2.BaseFragment
import app.keystore.KeyStoreEncryptor
import app.keystore.KeyStoreManager
import app.ui.binding.CardFormBinding2
import app.ui.binding.CardFormBinding3
import app.ui.binding.ItemActionBinding
import app.ui.binding.PasswordKeypadBinding
import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard

/*
 * The names under which the sign-in screens read their bindings' views and the fragment helpers,
 * each handing on to the binding's field or the BaseFragment member.
 */

val CardFormBinding2.toolbar get() = sectionBinding
val CardFormBinding2.btnContinue get() = submitButton

val app.ui.binding.HeaderBinding.titleText get() = tvToolbarTitle

val CardFormBinding3.toolbar get() = panel
val CardFormBinding3.btnContinue get() = submitButton

val app.ui.binding.IconRowBinding2.toolbarLeftImage get() = btnBack
val app.ui.binding.IconRowBinding2.imvToolbarLeft get() = btnBack
val app.ui.binding.IconRowBinding2.toolbarTitle get() = titleText

val app.ui.binding.SearchFormBinding.btnInputAccept get() = confirmButton
val app.ui.binding.SearchFormBinding.edtInputReference get() = inputEdit
val app.ui.binding.SearchFormBinding.imvGotoHomeScreen get() = iconClose

val app.ui.binding.KeypadScreenBinding.vlResendOTP get() = statusText
val app.ui.binding.KeypadScreenBinding.btnOtherPhoneNumber get() = titleText
val app.ui.binding.KeypadScreenBinding.imvAvatar get() = avatarImage
val app.ui.binding.KeypadScreenBinding.myNumberKeyboard get() = keyboard
val app.ui.binding.KeypadScreenBinding.toolbar get() = includedHeader
val app.ui.binding.ImageTextBinding2.imvToolbarLeft get() = imageOne
val app.ui.binding.ImageTextBinding2.tvToolbarTitle get() = labelOne

val app.ui.binding.PinEntryBinding.toolbarLogin get() = statusInclude
val app.ui.binding.PinEntryBinding.btnOtherPhone get() = footerText1
val app.ui.binding.PinEntryBinding.btnForgotPassword get() = footerText2
val app.ui.binding.PinEntryBinding.myKeyboardNumber get() = keyboard
val app.ui.binding.PinEntryBinding.passwordError get() = subtitleText
val app.ui.binding.PinEntryBinding.displayNameText get() = titleText
val app.ui.binding.PinEntryBinding.imvFingerSprint get() = logoImage
val app.ui.binding.PinEntryBinding.imvAvatar get() = avatarView1

val ItemActionBinding.actionButton get() = btnPlay
val ItemActionBinding.titleText get() = ivName

/** The area around the two PIN rows whose touch closes the keypad. */
val PasswordKeypadBinding.rightPanel: View get() = rootLayout

fun BaseFragment.attachEditText(keyboard: MyNumberKeyboard, editText: EditText?) = attachKeyboard(keyboard, editText)
fun BaseFragment.bindNumberKeyboard(keyboard: MyNumberKeyboard, editText: EditText?) = attachKeyboard(keyboard, editText)
fun BaseFragment.bindContentView(view: View?) = bindTouchToHideKeyboard(view)

/** In the host app the PIN login follows the phone entry, so back returns to it; in the SDK it closes the screen. */
fun BaseFragment.isAllowBack(): Boolean = getBaseActivity()?.isCyvoMexApp() == true
fun BaseFragment.showBiometricPrompt(activity: app.base2.BaseActivity, callback: biometric.AuthCallback) =
    activity.showBiometricPrompt(activity, callback)
fun BaseFragment.showConfirmDialog(message: String, callback: callback.DialogCallback) = getBaseActivity()?.showConfirmDialog(
    message, "", getString(com.renlaria.cyvomex.foxsdk.R.string.btn_confirm), getString(com.renlaria.cyvomex.foxsdk.R.string.btn_cancel), callback
)
fun app.base2.BaseActivity.startActivityWithBundle(next: Class<*>, bundle: android.os.Bundle?, finishCurrent: Boolean) =
    startActivityWithExtras(next, bundle, finishCurrent)
fun app.base2.BaseActivity.showMessageOnMainThread(message: String?) = showMessageBar(message)
fun com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentDetailFragment.Factory.create(args: android.os.Bundle?) = newInstance(args)
fun app.model3.BalanceResponse.getError(): String? = error
fun app.model3.BalanceResponse.getErrorDescription(): String? = errorDescription
fun app.kyc.KycResponse.getError(): String? = error ?: errorCode
fun app.kyc.KycResponse.getErrorDescription(): String? = errorDescription
fun app.kyc.KycResponse.getStatus(): Int? = status
fun app.model3.UserInfo.getError(): String? = error ?: errorValue
fun app.model3.UserInfo.getErrorCode(): Long? = errorCode
fun app.model3.UserInfo.getErrorDescription(): String? = errorMessage ?: errorDescriptionValue
/** 1 asks for an account link (bank when an account name is given, else the partner). */
fun app.bill.MobipayRequest.getAmount(): Int? = amount?.toInt()
fun app.bill.MobipayRequest.getAccountName(): String? = accountName

/** The stored (key-store encrypted) user name and fingerprint secret. */
fun BaseFragment.getDeCryptorData() = KeyStoreManager()
fun BaseFragment.getEnCryptorData() = KeyStoreEncryptor()
fun KeyStoreManager.getString(context: android.content.Context, key: String): String = decrypt(context, key)
fun KeyStoreEncryptor.putString(context: android.content.Context, key: String, value: String) { encrypt(context, key, value) }
fun KeyStoreEncryptor.putEncrypted(context: android.content.Context, key: String, value: String) { encrypt(context, key, value) }
fun KeyStoreEncryptor.encryptAndSave(context: android.content.Context, key: String, value: String) { encrypt(context, key, value) }
