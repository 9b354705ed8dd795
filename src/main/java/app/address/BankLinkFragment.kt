/*
 * Shows a bank-link guide image and, when the user continues, compares the account name and number
 * in the session's QR data against the stored user profile. Depending on the result it lists
 * existing loans, shows a mismatch message or creates a lending request. Arguments arrive as an
 * AddressArgs parcel under "KEY_BUNDLE_DATA" and are passed unchanged to the next screen. Two
 * view-model streams drive navigation: the loan-list result opens PagedListFragment, and the
 * lending result either opens LoanCalculatorFragment or asks about an existing request. Leaving
 * the screen clears the session's QR data when there is any.
 */
package app.address

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.ResponseCommon
import app.base2.BaseFragment
import callback.DialogCallback
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.ImageCardBinding
import app.util2.AppSession
import app.util2.BackPressHandler
import app.util2.ImageLoader
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingListFragment
import java.text.Normalizer
import lending.model.AddressArgs
import lending.model.CreateLendingRequest
import lending.model.LendingData
import viewmodel.LendingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class BankLinkFragment : BaseFragment(), View.OnClickListener, BackPressHandler {
  private val viewModel: LendingViewModel by viewModel()
  private lateinit var binding: ImageCardBinding

  /**
   * Null when the arguments lack the parcel; then the guide image gets a null URL and loadLoanList
   * does nothing.
   */
  private var loanRequest: AddressArgs? = null
  private var lendingData: LendingData? = null
  /**
   * Nothing here changes this, so each fetch asks for the first page of 20.
   */
  private var page = 1

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = ImageCardBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun setupViews() {
    binding.toolbar.tvTitle.text = getString(StringResIds.title_bank_link)

    loanRequest =
      arguments?.let {
        // API 33 added the typed getParcelable overload; older releases use the untyped one with a
        // safe cast, which yields null if the stored value is another type.
        if (Build.VERSION.SDK_INT >= 33) {
          it.getParcelable("KEY_BUNDLE_DATA", AddressArgs::class.java)
        } else {
          it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? AddressArgs
        }
      }

    ImageLoader.loadCenterCrop(
      requireBaseActivity(),
      loanRequest?.imageUrl,
      binding.imvBankGuide,
    )
  }

  override fun setupData() {
    ViewUtils.bindClickTracking(
      this,
      binding.btnContinue,
      binding.toolbar.imvToolbarLeft,
    )

    // Both observers are bound to this fragment, so they stop delivering once it is destroyed.
    viewModel.checkResultLiveData().observe(this) { handleCheckResponse(it) }

    viewModel.lendingDataLiveData().observe(this) { handleLendingStatus(it) }
  }

  override fun onBackPressed(): Boolean {
    navigateAfterBankLink()
    // Returning true marks the back press as handled, so the host does not also pop the screen.
    return true
  }

  override fun onClick(v: View?) {
    ClickTracker.trackClick(v)
    when (v?.id) {
      binding.btnContinue.id -> verifyAccountAndSubmit()
      ResourceIds.imvToolbarLeft -> navigateAfterBankLink()
    }
  }

  // ================= CORE LOGIC =================

  fun verifyAccountAndSubmit() {
    // The regex removes whitespace everywhere, not only at the ends, so "Ab Cd" and "abcd" compare
    // equal; the trailing trim has nothing left to remove.
    val userName =
      getSharedPreferences()
        .getUserInfo()
        ?.fullName
        ?.replace("\\s+".toRegex(), "")
        ?.lowercase()
        ?.trim()
    // The profile address is the value compared against the QR account number below.
    val userAddress =
      getSharedPreferences()
        .getUserInfo()
        ?.address
        ?.replace("\\s+".toRegex(), "")
        ?.lowercase()
        ?.trim()

    val qrName =
      AppSession.qrData?.accountName?.replace("\\s+".toRegex(), "")?.lowercase()?.trim()

    val qrAddress =
      AppSession.qrData?.accountNumber?.replace("\\s+".toRegex(), "")?.lowercase()?.trim()

    // The account number is compared as is, the account name without diacritics
    if (AppSession.qrData == null) {
      // Without QR data nothing is compared and the loan list is fetched instead.
      loadLoanList()
    } else if (qrAddress != userAddress && qrName.removeDiacritics() != userName.removeDiacritics()) {
      getBaseActivity()?.showMessageBar(getString(StringResIds.msg_account_info_mismatch))
    } else if (qrAddress != userAddress) {
      getBaseActivity()?.showMessageBar(getString(StringResIds.msg_account_number_mismatch))
    } else if (qrName.removeDiacritics() != userName.removeDiacritics()) {
      getBaseActivity()?.showMessageBar(getString(StringResIds.msg_account_name_mismatch))
    } else {
      // Reached only when both number and name match; the request reads the session QR fields
      // again rather than the normalized locals.
      val request = CreateLendingRequest(

        amount = AppSession.qrData?.amount,
        idProvider = "mbs",
        idOrderRelate = AppSession.qrData?.orderId,
        idLoanRequest = loanRequest?.loanId,

        terminalId = AppSession.qrData?.terminalId,
        merchantId = AppSession.qrData?.merchantId,
      )
      // The result comes back through lendingDataLiveData into handleLendingStatus.
      viewModel.createLoanRequest(request)
    }
  }

  fun loadLoanList() {
    loanRequest?.let {
      // The result comes back through checkResultLiveData into handleCheckResponse.
      viewModel.fetchLoanList(
        requireBaseActivity(),
        page = page,
        page_size = 20,
        loanId = it.loanId,
      )
    }
  }

  // ================= HANDLERS =================

  private fun handleCheckResponse(response: ResponseCommon) {
    when (response.code) {
      200 -> {
        // A payload that is not an ArrayList becomes null and is treated like an empty list.
        val list = response.data as? ArrayList<*>

        if (!list.isNullOrEmpty()) {
          val bundle =
            Bundle().apply {
              putParcelable("KEY_BUNDLE_DATA", loanRequest)
            }

          addFragmentToBackStack(PagedListFragment(), bundle)
        } else {
          getBaseActivity()?.showMessageBar(getString(StringResIds.msg_empty_data))
        }
      }
      else -> getBaseActivity()?.showMessageBar(response.message)
    }
  }

  private fun handleLendingStatus(result: LendingData) {
    when {
      // A null or empty status code counts as success: the data is kept in the field and in the
      // session, then passed with the loan args to the calculator.
      result.statusCode.isNullOrEmpty() -> {
        lendingData = result
        AppSession.saveLendingData(result)

        val bundle =
          Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", loanRequest)
            putParcelable("KEY_BUNDLE_DATA_LENDING", lendingData)
          }

        addFragmentToBackStack(
          LoanCalculatorFragment(),
          bundle,
        )
      }

      result.statusCode == "loan_request_existed" -> {
        // With a null message no dialog appears and the screen stays as it is.
        result.message?.let {
          requireBaseActivity().showDialogConfirmTwoCallback(
            message = it,
            textButton = getString(StringResIds.btn_agree),
            textBtnCancel = getString(StringResIds.btn_ignore),
            onclickDialogListener =
              object : DialogCallback {
                override fun onAction(dialog: Dialog?) {
                  val bundle =
                    Bundle().apply {
                      putParcelable("KEY_BUNDLE_DATA", loanRequest)
                    }
                  addFragmentToBackStack(
                    PagedListFragment(),
                    bundle,
                  )
                  dialog?.dismiss()
                }
              },
            onclickCancelDialogListener =
              object : DialogCallback {
                override fun onAction(dialog: Dialog?) {
                  // Declining leaves this screen.
                  navigateBack()
                  dialog?.dismiss()
                }
              },
          )
        }
      }

      else -> getBaseActivity()?.showMessageBar(result.message)
    }
  }

  // ================= HELPER =================

  private fun navigateAfterBankLink() {
    // Once the QR data is cleared, a later continue on this screen fetches the loan list instead
    // of comparing accounts.
    if (AppSession.qrData != null) {
      AppSession.qrData = null

      val bundle =
        Bundle().apply {
          putString("KEY_BUNDLE_SCREEN", "TYPE_LENDING")
        }

      addFragmentToBackStack(LendingListFragment(), bundle)
    } else {
      navigateBack()
    }
  }

  /**
   * NFD splits an accented letter into its base letter and combining marks, which are then
   * stripped, so "é" becomes "e". Letters with no decomposition, such as "đ", pass through
   * unchanged. A missing name is normalized as an empty one.
   */
  fun String?.removeDiacritics(): String {
    val nfdNormalizedString = Normalizer.normalize(this.orEmpty(), Normalizer.Form.NFD)
    // This block spans only U+0300 to U+036F, so marks from other combining blocks stay in the
    // result.
    val pattern = "[\\p{InCombiningDiacriticalMarks}]".toRegex()
    return nfdNormalizedString.replace(pattern, "")
  }

  companion object
}
