/*
 * Shows a partner account's details for the session's verify token and lets the user link it or
 * cancel. setupViews builds the list and asks the view model to load partner info, and setupData
 * observes two results: partner info and the link answer. Info that carries a message goes
 * straight to the partner result screen. Otherwise it is kept in partnerInfo, the action button is
 * enabled and four rows are shown. The action button asks to link, and that answer opens either
 * the result screen or OtpFragment with the stored phone.
 */
package app.bank.link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlaria.cyvomex.foxsdk.R
import app.bank.link.model.PartnerAppResult
import app.bank.link.model.PartnerInfo
import app.bank.link.model.PartnerInfoItem
import app.bank.link.viewmodel.PartnerLinkViewModel
import app.base2.BaseFragment
import app.partnerlink.PartnerLinkResponse
import app.forgotpassword.OtpFragment
import app.history.MaskedListAdapter
import app.ui.binding.CardListBinding2
import app.util2.AppSession
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ViewUtils

/**
 * Argument keys for the OtpFragment bundle; KEY_SCREEN_LINKED_PARTNER is the value stored under
 * KEY_BUNDLE_SCREEN, not a key of its own.
 */
private const val KEY_BUNDLE_PHONE = "KEY_BUNDLE_PHONE"
private const val KEY_BUNDLE_SCREEN = "KEY_BUNDLE_SCREEN"
private const val KEY_SCREEN_LINKED_PARTNER = "KEY_SCREEN_LINKED_PARTNER"

class PartnerLinkFragment : BaseFragment() {
    private lateinit var binding: CardListBinding2
    private lateinit var partnerInforAdapter: MaskedListAdapter

    private val viewModel: PartnerLinkViewModel by viewModel()

    /**
     * Set only when info arrives without a message, and read later by populatePartnerInfo and
     * openPhoneEntry. It stays null if no such info has arrived.
     */
    private var partnerInfo: PartnerInfo? = null

    // region: Override
    public override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardListBinding2.inflate(inflater, container, false)

        return binding.root
    }

    override fun setupViews() {
        binding.includedBinding.title.setText(getString(R.string.link_partner_account))
        ViewUtils.disable(binding.includedBinding.backButton)

        partnerInforAdapter = MaskedListAdapter(arrayListOf())

        val listview = binding.recyclerView
        listview.layoutManager = LinearLayoutManager(requireBaseActivity())
        listview.adapter = partnerInforAdapter

        // With no request or no token the load still runs with an empty token, whereas
        // onLinkClicked makes no call at all in that case.
        val tokenVerify = AppSession.getRequest()?.tokenVerify ?: ""
        viewModel.loadPartnerInfo(tokenVerify)
        bindClickListeners()
    }

    override fun setupData() {
        viewModel.partnerInfoResult.observe(this) { handlePartnerInfo(it) }
        viewModel.linkResult.observe(this) { handleLinkResult(it) }
    }
    // endregion

    // region: Handle actions
    private fun handlePartnerInfo(partnerInfo: PartnerInfo?) {
        partnerInfo ?: return

        // Any non-empty message, even a single space, counts as an answer for the result screen;
        // null or "" means the details are shown.
        if (partnerInfo.message.isNullOrEmpty().not()) {
            val partnerAppResult = PartnerAppResult()
            partnerAppResult.message = partnerInfo.message
            partnerAppResult.partnerCode = partnerInfo.partnerCode

            baseActivity?.openPartnerAppResponse(partnerAppResult)
        } else {
            this.partnerInfo = partnerInfo

            // In the shown code the action button is enabled only on this path, after partnerInfo
            // is stored.
            binding.actionButton.isEnabled = true
            populatePartnerInfo()
        }
    }

    private fun handleLinkResult(linkResult: PartnerLinkResponse?) {
        linkResult ?: return

        // A non-empty message, or a failed call's error, goes to the result screen. Only an answer
        // with neither continues to phone entry.
        if (linkResult.message.isNullOrEmpty().not() || linkResult.error != null) {
            val partnerAppResult = PartnerAppResult()
            // The elvis only replaces null, so an error with message "" keeps "" rather than
            // errorDescription; an error with a null message shows errorDescription.
            partnerAppResult.message = linkResult.message ?: linkResult.errorDescription
            partnerAppResult.partnerCode = linkResult.partnerCode

            baseActivity?.openPartnerAppResponse(partnerAppResult)
        } else {
            openPhoneEntry()
        }
    }
    // endregion

    // region: Methods
    private fun bindClickListeners() {
        // The title text works as the cancel control.
        binding.titleText.setOnClickListener(this::onCancelClicked)
        binding.actionButton.setOnClickListener(this::onLinkClicked)
    }

    private fun onCancelClicked(view: View) {
        val partnerAppResult = PartnerAppResult()
        // A fixed message is sent, and partnerCode is left at its default.
        partnerAppResult.message = "token_link_user_cancel"

        baseActivity?.openPartnerAppResponse(partnerAppResult)
    }

    private fun onLinkClicked(view: View) {
        // With no request or a null token the click does nothing.
        AppSession.getRequest()?.tokenVerify?.let {
            viewModel.linkPartner(it)
        }
    }

    private fun populatePartnerInfo() {
        val partnerInfo = partnerInfo ?: return

        val partnerInfoItems = mutableListOf<PartnerInfoItem>()
        // Rows are always built in this order: service name, contract, phone, status. setItems
        // receives the whole new list.
        partnerInfoItems.add(PartnerInfoItem(getString(R.string.service_name), partnerInfo.serviceName))
        partnerInfoItems.add(PartnerInfoItem(getString(R.string.contract), partnerInfo.contract))
        partnerInfoItems.add(PartnerInfoItem(getString(R.string.phone), partnerInfo.phone))
        partnerInfoItems.add(PartnerInfoItem(getString(R.string.status), partnerInfo.status))
        partnerInforAdapter.setItems(partnerInfoItems)
    }

    private fun openPhoneEntry() {
        val args = Bundle()
        args.putString(KEY_BUNDLE_SCREEN, KEY_SCREEN_LINKED_PARTNER)
        // This is null if no info was stored, and OtpFragment then gets no phone under this key.
        args.putString(KEY_BUNDLE_PHONE, partnerInfo?.phone)

        replaceFragment(OtpFragment(), args)
    }
    // endregion
}
