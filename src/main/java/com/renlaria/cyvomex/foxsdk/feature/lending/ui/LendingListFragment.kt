/*
 * Shows lending services in a three-column grid fed by LendingViewModel, and opens
 * BankLinkFragment for a tapped item. setupViews reads the optional QrData and screen type from
 * the arguments, stores the QrData in AppSession, and builds the adapter and the grid. setupData
 * observes the view model and pushes each successful list into the adapter. The toolbar button and
 * the system back both end in handleBack.
 */
package com.renlaria.cyvomex.foxsdk.feature.lending.ui

import viewmodel.LendingViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.address.BankLinkFragment
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.lending.ServiceAdapter
import app.qr.QrData
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.RecyclerContentBinding
import app.util2.AppSession
import app.util2.BackPressHandler
import lending.model.AddressArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class LendingListFragment : BaseFragment(), View.OnClickListener, BackPressHandler {
    private lateinit var binding: RecyclerContentBinding
    /**
     * Stays null until setupViews creates it, and any list that arrives before then is dropped by
     * the safe call.
     */
    private var adapter: ServiceAdapter? = null

    private val viewModel: LendingViewModel by viewModel()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RecyclerContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupData() {
        ViewUtils.setClickListener(this, binding.content.imvToolbarLeft)
        // Success requires a code of exactly 200. A null code or any other value shows the
        // response message instead.
        viewModel.lendingResponse().observe(this) { response: ResponseCommon ->
            if (response.code != null && response.code == 200) {
                // Only the outer ArrayList type is checked. A payload that is not an ArrayList
                // becomes null and is still handed to updateItems.
                val data = response.data as? ArrayList<AddressArgs>
                adapter?.updateItems(data)
            } else {
                getBaseActivity()?.showMessageBar(response.message)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        handleBack()
        // Every back press is reported as consumed, so handleBack alone decides what happens.
        return true
    }

    override fun onClick(view: View?) {
        ClickTracker.clickLogger.logClick(view)
        if (view?.id == R.id.imvToolbarLeft) {
            handleBack()
        }
    }

    private fun handleBack() {
        // The bundle built by LendingActivity has no "KEY_BUNDLE_SCREEN" key. On that path
        // screenType is null, so the fragment navigates back instead of finishing the activity.
        if (screenType == "TYPE_LENDING") {
            requireBaseActivity().finish()
        } else {
            this.navigateBack()
        }
    }

    /**
     * Both fields are filled from the arguments in setupViews.
     */
    private var lendingData: QrData? = null
    private var screenType: String? = null

    companion object {
        /**
         * With a null bundle the arguments stay unset, so lendingData and screenType both resolve
         * to null.
         */
        fun newInstance(bundle: Bundle?): LendingListFragment {
            return LendingListFragment().apply {
                bundle?.let { arguments = it }
            }
        }
    }

    override fun setupViews() {
        binding.content.tvToolbarTitle.text = getString(R.string.lending_title)
        viewModel.initialize(requireBaseActivity())
        lendingData = arguments?.let {
            // The typed getParcelable overload only exists from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA_LENDING", QrData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_LENDING") as? QrData
            }
        }
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN")
        // This is called even when lendingData is null, so it always overwrites the session value.
        AppSession.setQrData(lendingData)
        adapter = ServiceAdapter(requireBaseActivity(),
            isFingerprintEnabled, ArrayList(), object : ServiceAdapter.OnServiceClickListener{
                override fun onItemClick(mData: AddressArgs) {
                    openDetail(mData)
                }
            })
        binding.recyclerView?.let {
            it.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            it.adapter = adapter
        }
        // Any QrData passed in triggers setScanResultAndFinish right after the grid is wired up.
        if (lendingData != null) {
            getBaseActivity()?.setScanResultAndFinish()
        }
    }

    private fun openDetail(mData: AddressArgs) {
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", mData)
        }
        // The tapped item goes to BankLinkFragment under "KEY_BUNDLE_DATA". Adding it to the back
        // stack lets back return to this grid.
        addFragmentToBackStack(BankLinkFragment(), bundle)
    }
}
