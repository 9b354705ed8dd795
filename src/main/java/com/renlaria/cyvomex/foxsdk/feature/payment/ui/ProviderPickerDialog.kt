/*
 * Shows a full-screen dialog where the user picks a provider from a searchable list, and reports
 * the pick through ProviderSelectListener. The items come from the list passed to the constructor.
 * When that list is null or empty, they come from ServiceViewModel.requestVerify instead, whose
 * verifyResult is observed and handled in onProvidersLoaded. Both paths refill listData, the list
 * the SelectableAdapter was built on, and the search box filters through that adapter while
 * swapping layoutData and layoutEmpty. Tapping a SelectableItem marks it, hides the keyboard,
 * calls the listener and dismisses; status bar styling happens only when isHostApp is true.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import app.adapter3.SelectableAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseActivity
import app.base2.ResponseCommon
import app.ui.text.BaseIntAdapter
import app.ui.text.ListItem
import app.ui.binding.DialogProviderPickerBinding
import app.bill.SelectableItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import res.StyleIds
import feature.service.ServiceViewModel
import app.statusbar.StatusBarHelper
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.PrefsStore
import view.ViewUtils

class ProviderPickerDialog() : DialogFragment(), BackPressHandler {

    // The host is read when needed. The pick goes back through a listener that can't be saved, so
    // the inputs are kept as plain fields and a dialog the system restores closes itself in
    // onCreate.
    constructor(
        mActivity: BaseActivity,
        providers: ArrayList<SelectableItem>?,
        providerID: String,
        paymentType: Int,
        onCallBackFromDialog: ProviderSelectListener
    ) : this() {
        this.providers = providers
        this.providerID = providerID
        this.paymentType = paymentType
        this.onCallBackFromDialog = onCallBackFromDialog
    }

    /**
     * requireActivity throws when the fragment isn't attached, and the cast fails if the host
     * isn't a BaseActivity, so this is read only while attached.
     */
    private val mActivity: BaseActivity get() = requireActivity() as BaseActivity
    private var providers: ArrayList<SelectableItem>? = null
    private var providerID: String = ""
    private var paymentType: Int = 0
    /**
     * Only the secondary constructor sets this, so a selection must not reach a dialog built with
     * the no-argument constructor.
     */
    private lateinit var onCallBackFromDialog: ProviderSelectListener

    interface ProviderSelectListener {
        fun onProviderSelected(provider: SelectableItem)
    }

    private lateinit var binding: DialogProviderPickerBinding
    private val viewModel: ServiceViewModel by viewModel()
    /**
     * The adapter holds this same list, so both load paths change what it shows by clearing and
     * refilling this list rather than replacing it.
     */
    private val listData = ArrayList<ListItem>()
    private lateinit var adapter: SelectableAdapter

    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.dialogTheme)

        // The adapter is built here, before any view exists, so onViewCreated can attach it and
        // register its listener.
        adapter = SelectableAdapter(listData)

        val activity = activity
        if (activity != null && isHostApp()) {
            val prefsStore = PrefsStore(activity)
            // A themeApp of 1 sets the color before applying the style; any other value applies
            // the style first, then the color.
            if (prefsStore.themeApp == 1) {
                StatusBarHelper.setStatusBarColor(activity, Color.parseColor("#EBF6FB"))
                StatusBarHelper.applyStatusBarStyle(activity)
            } else {
                StatusBarHelper.applyStatusBarStyle(activity)
                StatusBarHelper.setStatusBarColor(activity, Color.parseColor("#004766"))
            }
        }
        // A restored dialog could take a pick but hand it to no one, so it is closed instead.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProviderPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The window size is set on every resume, once the dialog window exists, so the dialog
        // fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.layoutSearch.edtSearch.clearFocus()
    }

    override fun onStop() {
        super.onStop()
        // The soft keyboard is hidden whenever the dialog stops, even if the user never searched.
        activity?.let { ViewUtils.hideSoftInput(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (activity != null && isHostApp()) {
            StatusBarHelper.applyStatusBarStyle(activity)
        }

        ViewUtils.visible(binding.layoutSearch.layoutSearch)
        binding.layoutSearch.ivClose.setOnClickListener {
            dismiss()
        }
        ViewUtils.visible(binding.layoutSearch.ivClose)
        ViewUtils.gone(binding.layoutSearch.imvToolbarLeft)
        binding.rvProvider.layoutManager = LinearLayoutManager(activity)
        binding.rvProvider.adapter = adapter

        adapter.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                // Position indexes listData, and only SelectableItem entries react, so any other
                // ListItem ignores taps.
                val item = listData[position]
                if (item is SelectableItem) {
                    adapter.setSelectedPosition(position)
                    AppUtils.hideKeyboard(this@ProviderPickerDialog.activity)
                    onCallBackFromDialog.onProviderSelected(item)
                    dismiss()
                }
            }
        })

        val providers = providers
        if (providers != null && providers.isNotEmpty()) {
            ViewUtils.visible(binding.layoutData)
            ViewUtils.gone(binding.layoutEmpty)
            listData.clear()
            listData.addAll(providers)
            // Preselect the provider that matches the current provider id
            val selectedItem = providers.findLast { providerID == it.providerId }
            if (selectedItem != null) {
                val position = providers.indexOf(selectedItem)
                adapter.setSelectedPosition(position)
            }
            adapter.notifyDataSetChanged()
            adapter.updateSourceData()
        } else {
            // The result of this request arrives later through the observer that observeData
            // registers at the end of this method.
            viewModel.requestVerify(mActivity, paymentType)
        }

        binding.layoutSearch.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is hidden only for non-null empty text; null text leaves it
                // visible.
                if (s != null && s.length == 0) {
                    ViewUtils.gone(binding.layoutSearch.ivClear)
                } else {
                    ViewUtils.visible(binding.layoutSearch.ivClear)

                }
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is filtered as an empty query.
                val query = s?.toString() ?: ""
                adapter.filter(query)
                if (adapter.itemCount > 0) {
                    // The views are switched back only when data is hidden, so repeated matching
                    // keystrokes don't touch visibility.
                    if (binding.layoutData.visibility == View.GONE) {
                        ViewUtils.visible(binding.layoutData)
                        ViewUtils.gone(binding.layoutEmpty)
                    }
                } else {
                    ViewUtils.gone(binding.layoutData)
                    ViewUtils.visible(binding.layoutEmpty)
                }
            }

        })

        // Setting empty text fires the watcher, which filters with an empty query and hides the
        // clear icon.
        binding.layoutSearch.ivClear.setOnClickListener { binding.layoutSearch.edtSearch.setText("") }

        observeData()
    }

    fun observeData() {
        // Observing with viewLifecycleOwner ties delivery to the view, so binding is always
        // inflated when onProvidersLoaded runs.
        viewModel.verifyResult.observe(viewLifecycleOwner, this::onProvidersLoaded)
    }

    // Shows the loaded providers, or the empty view and an error message
    private fun onProvidersLoaded(response: ResponseCommon?) {
        // A null response changes nothing on screen.
        if (response != null) {
            val code = response.code
            // A null code or any value other than 200 counts as an error; for example, 404 shows
            // the empty view and the response message.
            if (code == null || code != 200) {
                ViewUtils.gone(binding.layoutData)
                ViewUtils.visible(binding.layoutEmpty)
                val message = response.message
                mActivity.showMessageBar(message)
            } else {
                val data = response.data
                // Data that isn't an ArrayList is handled like an empty result.
                val items = if (data is ArrayList<*>) data else null
                if (items != null && items.isNotEmpty()) {
                    ViewUtils.visible(binding.layoutData)
                    ViewUtils.gone(binding.layoutEmpty)

                    listData.clear()
                    // Elements are added as ListItem without being checked one by one; the click
                    // handler still reacts only to SelectableItem entries.
                    listData.addAll(items as ArrayList<ListItem>)
                    adapter.notifyDataSetChanged()
                    adapter.updateSourceData()
                } else {
                    ViewUtils.gone(binding.layoutData)
                    ViewUtils.visible(binding.layoutEmpty)
                }
            }
        }
    }

    // True when not in SDK mode and the hosting app's package is "com.renlaria.cyvomex"
    fun isHostApp(): Boolean {
        // SDK mode decides first, and a missing context also yields false.
        if (AppSession.isSdkMode()) return false
        return context?.let { ctx ->
            val res = AppUtils.getAppPackageName(ctx)
            res == "com.renlaria.cyvomex"
        } ?: false
    }
}
