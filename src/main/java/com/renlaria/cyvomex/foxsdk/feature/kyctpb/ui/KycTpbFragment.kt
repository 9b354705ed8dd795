/*
 * Shows a KYC summary form and sends a face-image request from it. setupViews fills name, address,
 * zip and city type from stored user info, then asks responseViewModel to load KYC info. setupData
 * observes that response and kycViewModel's link result. A KYC response either hides the content
 * or fills the form and keeps faceImageUrl in identityCode. Confirm builds an ImageKycTpbRequest
 * from centerMap's CENTER entry, or from identityCode when the map is null or empty, and a link
 * result without an error opens WebPaymentFragment with its data.
 */
package com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui

import app.ui.binding.ScrollFormBinding
import app.kyc.tpb.FaceAlignment
import app.kyc.tpb.ImageKycTpbRequest
import app.payment.tpbank.WebPaymentFragment
import app.base2.BaseFragment
import app.billing.LinkResult
import view.ClickTracker
import view.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bank.viewmodel.BankViewModel
import viewmodel.KycViewModel
import app.kyc.KycResponse
import com.renlaria.cyvomex.foxsdk.R
import java.util.EnumMap
import org.koin.androidx.viewmodel.ext.android.viewModel

class KycTpbFragment : BaseFragment(), View.OnClickListener {

    /**
     * Its cancel call carries the confirm request, and its linkResultLiveData feeds
     * handleRequestResult.
     */
    private val kycViewModel: BankViewModel by viewModel()
    val responseViewModel: KycViewModel by viewModel()

    /**
     * lateinit, so setupData, setupViews and every render method throw if they run before
     * createContentView has assigned it.
     */
    private lateinit var binding: ScrollFormBinding
    /**
     * Set only by newInstance, from its identityCode argument, and sent as the request's email
     * field.
     */
    private var requestId: String? = ""
    /**
     * Replaced by faceImageUrl when a response fills the form, and used as the selfie URL when
     * centerMap is null or empty.
     */
    private var identityCode: String? = ""
    /**
     * Set by newInstance from its requestId argument. Only the CENTER entry is ever read.
     */
    private var centerMap: EnumMap<FaceAlignment, String?>? = null

    override fun setupData() {
        ViewUtils.setOnClickListeners(this, binding.toolbar.imvToolbarLeft, binding.btnConfirm)
        // Both observers are tied to this fragment's lifecycle, so LiveData delivers updates only
        // while it is active.
        responseViewModel.kycResponseLiveData().observe(this) {
            handleKycResponse(it)
        }
        kycViewModel.linkResultLiveData().observe(this) {
            handleRequestResult(it)
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.plus(v)
        // A null view or an unknown id matches no branch, so the click is only tracked.
        when (v?.id) {
            R.id.imvToolbarLeft -> {
                navigateBack()
            }

            binding.btnConfirm.id -> {
                // A non-empty map wins even without a CENTER entry, and in that case
                // urlSelfieFront1 is null.
                if (!centerMap.isNullOrEmpty()) {
                    centerMap?.let {
                        kycViewModel.cancel(ImageKycTpbRequest(
                            urlSelfieFront1 = it[FaceAlignment.CENTER],
                            bankCode = "tpbank",
                            email = requestId)
                        )
                    }
                } else {
                    // identityCode is still the initial empty string until a response has filled
                    // the form.
                    kycViewModel.cancel(ImageKycTpbRequest(
                        urlSelfieFront1 = identityCode,
                        bankCode = "tpbank",
                        email = requestId)
                    )
                }

            }
        }
    }

    override fun setupViews() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.title_kyc_tpb)
        showSummary()
        responseViewModel.loadKycInfo()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ScrollFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * An errorCode hides the content. A kycStatus that is set and is not 1 fills the form. A null
     * status or a status of 1 hides it. For example, status 2 with no errorCode shows the form,
     * while status 1 hides it.
     */
    private fun handleKycResponse(kycResponse: KycResponse?) {
        kycResponse?.let {
            if (!it.errorCode.isNullOrEmpty()) {
                renderKycResponse(true, it)
            } else if (it.kycStatus != null && it.kycStatus != 1) {
                renderKycResponse(false, it)
            } else {
                renderKycResponse(true, it)
            }
        }
    }

    private fun handleRequestResult(linkResult: LinkResult?) {
        linkResult?.let {
            // A failed call or a refusal carries "error"; a null message falls back to the
            // generic failure text.
            if (!it.error.isNullOrEmpty()) {
                (requireBaseActivity()).showMessageBar(it.message ?: getString(R.string.msg_request_failed))
            } else {
                // The link data travels under KEY_BUNDLE_DATA, and the web payment screen is
                // pushed onto the back stack.
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_DATA", it.data)
                addFragmentToBackStack(WebPaymentFragment(), bundle)
            }
        }
    }

    // isEmpty hides the content; otherwise the response fills the form
    fun renderKycResponse(isEmpty: Boolean, kycResponse: KycResponse?) {
        if (isEmpty) {
            ViewUtils.hide(binding.contentLayout)
        } else {
            ViewUtils.show(binding.contentLayout)
            kycResponse?.let {
                identityCode = it.faceImageUrl
                binding.apply {
                    addressInput.setText(it.address)
                    nameInput.setText(it.fullName)
                    // A null cityType hides rowOne. A value of 1 shows label_city_type_one, and
                    // any other value shows the other label.
                    if (it.cityType == null) {
                        ViewUtils.hide(rowOne)
                    } else {
                        ViewUtils.show(rowOne)
                        if (it.cityType != 1) cityInput.setText(getString(R.string.label_city_type_other))
                        else {
                            cityInput.setText(getString(R.string.label_city_type_one))
                        }
                    }
                    if (it.country.isNullOrEmpty()) {
                        ViewUtils.hide(rowThree)
                    } else {
                        ViewUtils.show(rowThree)
                    }
                    stateInput.setText(it.state)
                    // documentType 3 switches to the alt fields, shows the note, hintTwo and
                    // rowFour, and hides rowTwo. Any other type uses the main fields and phone and
                    // reference.
                    if (it.documentType != 3) {
                        amountInput.setText(it.amount)
                        emailInput.setText(it.email)
                        countryInput.setText(it.country)
                        phoneInput.setText(it.phone)
                        referenceInput.setText(it.reference)
                        // A 10-character state picks hint_state_long. A null state counts as
                        // length 0 and picks the short hint.
                        hintOne.text = if (it.state.orEmpty().length > 9) getString(R.string.hint_state_long) else getString(R.string.hint_state_short)
                    } else {
                        ViewUtils.show(hintTwo)
                        ViewUtils.show(noteInput)
                        amountInput.setText(it.altAmount)
                        emailInput.setText(it.altEmail)
                        countryInput.setText(it.altCountry)
                        noteInput.setText(it.note)
                        hintOne.text = getString(R.string.hint_alt_document)
                        ViewUtils.hide(rowTwo)
                        ViewUtils.show(rowFour)
                        codeInput.setText(it.code)
                        zipInput.setText(it.zip)
                    }
                }
                // Only a non-null identityCode is stored, so a response without one leaves the
                // earlier stored value in place.
                it.identityCode?.let { it1 -> sharedPreferences.putString("KEY_IDENTITY_CODE", it1) }
            }
        }
    }

    fun showSummary() {
        // Nothing is filled when no user info is stored. Content visibility is left as it is.
        sharedPreferences.getUserInfo()?.let {
            binding.apply {
                addressInput.setText(it.address)
                nameInput.setText(it.fullName)
                zipInput.setText(it.zip)
                if (it.cityType == null) {
                    ViewUtils.hide(rowOne)
                } else {
                    ViewUtils.show(rowOne)
                    if (it.cityType != 1) cityInput.setText(getString(R.string.label_city_type_other))
                    else {
                        cityInput.setText(getString(R.string.label_city_type_one))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The map argument becomes centerMap and the string argument becomes requestId.
         */
        fun newInstance(requestId: EnumMap<FaceAlignment, String?>?, identityCode: String?): KycTpbFragment {
            val kycTpbFragment = KycTpbFragment()
            with(kycTpbFragment) {
                centerMap = requestId
                this.requestId = identityCode
            }
            return kycTpbFragment
        }
    }
}
