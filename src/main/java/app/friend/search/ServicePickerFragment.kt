/*
 * Shows a picker with two tabs of MenuItem2 entries: a three-column grid filled from
 * merchantResults and a single-column list filled from serviceResults. btnAllService.isActivated
 * records which tab is showing, and switchTab, updateEmptyView and the search watcher each choose
 * the visible list and the empty label from that flag and the item count of the matching adapter.
 * Text typed in the toolbar search field filters both adapters at once. A tap on a grid item opens
 * it through openData, passing on any ActionData received in the arguments. A finish broadcast is
 * registered in setupViews and unregistered in onDestroy, and it closes the host activity.
 */
package app.friend.search

import action.ActionData
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.home.ServiceListAdapter
import app.home.TransferFragment
import app.model3.MenuItem2
import app.res.ColorRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.PageLayoutBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.MiscUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ViewUtils
import viewmodel.SearchViewModel

class ServicePickerFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    private lateinit var binding: PageLayoutBinding
    private val viewModel: SearchViewModel by viewModel()
    /**
     * Grid adapter for bottomList; it stays null until setupViews runs, so every use is
     * null-checked.
     */
    private var gridAdapter: TransferFragment? = null
    private var listAdapter: ServiceListAdapter? = null
    /**
     * Flat list built from merchant responses: a grouped item adds its children in place of
     * itself.
     */
    private var allItems: ArrayList<MenuItem2>? = null
    /**
     * ActionData read from the arguments; when set, it is forwarded to openData under the same key
     * it was read from.
     */
    private var selectedAction: ActionData? = null
    /**
     * Optional id filter from the arguments, passed to the grid adapter with every merchant
     * response.
     */
    private var serviceFilter: ArrayList<Int>? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PageLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun loadFromActivity() {
        // Second load path, posted from setupViews; it does nothing when getActivityIfVisible
        // returns null.
        getActivityIfVisible()?.let {
            viewModel.loadData(it)
        }
    }

    private fun closeScreen() {
        getBaseActivity()?.finish()
    }

    private fun handleMerchantsResponse(value: ResponseCommon?) {
        value?.let {
            // A null response is ignored. Any code other than 200 shows the response message as a
            // toast, or StringResIds.F4 when the message is null.
            when (it.code) {
                200 -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = it.data as? ArrayList<MenuItem2>
                    // A null, empty or mistyped payload leaves the grid unchanged.
                    if (!items.isNullOrEmpty()) {
                        val temp = ArrayList<MenuItem2>()
                        temp.addAll(items)
                        gridAdapter?.updateItems(items, serviceFilter)
                        // Each response adds to what earlier responses put into allItems. Example:
                        // [A with children a1, a2; B with no children] adds a1, a2, B.
                        items.forEach { menuItem ->
                            if (!menuItem.children().isNullOrEmpty()) {
                                allItems?.addAll(menuItem.children()!!)
                            } else {
                                allItems?.add(menuItem)
                            }
                        }
                    }
                }

                else -> showMessageToast(it.message ?: getString(StringResIds.F4))
            }
        }
    }

    private fun handleServicesResponse(value: ResponseCommon?) {
        value?.let {
            when (it.code) {
                200 -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = it.data as? ArrayList<MenuItem2>
                    if (!items.isNullOrEmpty()) {
                        listAdapter?.setItems(items)
                    }
                }

                else -> showMessageToast(it.message ?: getString(StringResIds.F4))
            }
        }
    }

    private fun readSearchInput() = binding.toolbar.searchEdit.text?.toString() ?: ""

    /**
     * true selects the grid tab and false selects the list tab. The two ColorRes values swap
     * between the buttons. The empty label appears only when the chosen adapter exists and has
     * zero items, so a null adapter still shows its list.
     */
    private fun switchTab(active: Boolean) {
        binding.btnAllService.isActivated = active
        binding.btnAllMerchant.isActivated = !active
        if (active) {
            binding.btnAllService.setTextColor(MiscUtils.getThemeColor(requireContext(), ColorRes.l))
            binding.btnAllMerchant.setTextColor(MiscUtils.getThemeColor(requireContext(), ColorRes.m))
            if (gridAdapter != null && gridAdapter!!.itemCount == 0) {
                ViewUtils.show(binding.emptyText)
                binding.emptyText.text = getString(StringResIds.W3)
                ViewUtils.hide(binding.bottomList)
            } else {
                ViewUtils.show(binding.bottomList)
                ViewUtils.hide(binding.emptyText)
            }
            ViewUtils.hide(binding.topList)
        } else {
            binding.btnAllService.setTextColor(MiscUtils.getThemeColor(requireContext(), ColorRes.m))
            binding.btnAllMerchant.setTextColor(MiscUtils.getThemeColor(requireContext(), ColorRes.l))
            ViewUtils.hide(binding.bottomList)
            if (listAdapter != null && listAdapter!!.itemCount == 0) {
                ViewUtils.show(binding.emptyText)
                binding.emptyText.text = getString(StringResIds.W3)
                ViewUtils.hide(binding.topList)
            } else {
                ViewUtils.show(binding.topList)
                ViewUtils.hide(binding.emptyText)
            }
        }
    }

    /**
     * Repeats the empty-state choice for whichever tab is active, without changing colors or
     * hiding the other list. It also resets the label to W3, replacing the N0 text the search
     * watcher may have set.
     */
    private fun updateEmptyView() {
        binding.emptyText.text = getString(StringResIds.W3)
        if (binding.btnAllService.isActivated) {
            if (gridAdapter != null && gridAdapter!!.itemCount == 0) {
                ViewUtils.show(binding.emptyText)
                ViewUtils.hide(binding.bottomList)
            } else {
                ViewUtils.hide(binding.emptyText)
                ViewUtils.show(binding.bottomList)
            }
        } else {
            if (listAdapter != null && listAdapter!!.itemCount == 0) {
                ViewUtils.show(binding.emptyText)
                ViewUtils.hide(binding.topList)
            } else {
                ViewUtils.hide(binding.emptyText)
                ViewUtils.show(binding.topList)
            }
        }
    }

    override fun setupViews() {
        binding.toolbar.titleText.text = getString(StringResIds.P9)
        binding.btnAllService.isActivated = true
        // On API 33 and above the typed getParcelable overload is used. On older versions the
        // untyped call is cast, so a value of another type gives null.
        selectedAction = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_ACTION", ActionData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_BUNDLE_ACTION") as? ActionData
            }
        }
        serviceFilter = arguments?.getIntegerArrayList("KEY_BUNDLE_FILTER_SERVICE")
        // The first load runs here right away. A second load is posted for 500 ms later and runs
        // only if loadFromActivity finds an activity.
        viewModel.prepare(requireBaseActivity())
        viewModel.loadData(requireBaseActivity())
        Handler(Looper.getMainLooper()).postDelayed({
            loadFromActivity()
        }, 500)
        allItems = ArrayList()
        // Item-tap callback: it hides the keyboard and clears the session loading flag before
        // opening the tapped item.
        gridAdapter = TransferFragment(requireBaseActivity(), isFingerprintEnabled(), ArrayList()) {
            AppUtils.hideKeyboard(requireBaseActivity())
            AppSession.setLoadingFlag(false)
            if (selectedAction == null) {
                openData(it)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("KEY_BUNDLE_ACTION", selectedAction)
                openData(it, bundle)
            }
        }
        binding.bottomList.apply {
            // Three columns per grid row.
            layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            adapter = gridAdapter
        }
        listAdapter = ServiceListAdapter(requireBaseActivity(), ArrayList())
        binding.topList.apply {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            adapter = listAdapter
        }
        getBaseActivity()?.apply {
            // From API 33 the export flag is given explicitly; RECEIVER_NOT_EXPORTED takes this
            // broadcast from this app only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // finishReceiver is a property initialized at construction, so it already exists
                // when it is registered here.
                registerReceiver(
                    finishReceiver,
                    IntentFilter("INTENT_FILTER_FINISH_ACTIVITY"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                registerReceiver(
                    finishReceiver,
                    IntentFilter("INTENT_FILTER_FINISH_ACTIVITY")
                )
            }
        }
    }

    override fun setupData() {
        bindTouchToHideKeyboard(binding.contentLayout)
        ViewUtils.setClickListeners(
            this,
            binding.imvCloseFragment,
            binding.btnAllService,
            binding.btnAllMerchant,
            binding.toolbar.imvToolbarBack,
            binding.toolbar.imvToolbarRight,
            binding.toolbar.imvClearText,
            binding.toolbar.imvLeft
        )
        // Both observers use this fragment as the lifecycle owner, so updates arrive only while
        // the fragment is at least started.
        viewModel.merchantResults().observe(this) { value ->
            handleMerchantsResponse(value)
        }
        viewModel.serviceResults().observe(this) { value ->
            handleServicesResponse(value)
        }
        binding.toolbar.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The full current text is re-read and applied to both adapters on every change,
            // whichever tab is visible.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (gridAdapter != null) {
                    gridAdapter!!.filter?.filter(readSearchInput())
                }
                if (listAdapter != null) {
                    listAdapter!!.filter?.filter(readSearchInput())
                }
                // The clear button is hidden only for a non-null empty text; a null CharSequence
                // leaves it shown.
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.toolbar.imvClearText)
                } else {
                    ViewUtils.show(binding.toolbar.imvClearText)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-check the empty state a little later, after the adapter filters have run
                Handler(Looper.getMainLooper()).postDelayed({
                    // Skips the update if the fragment is no longer visible when the delayed check
                    // runs.
                    if (!isVisible) {
                        return@postDelayed
                    }
                    if (binding.btnAllService.isActivated) {
                        // s?.isEmpty() != true holds for null or non-empty text. So an empty
                        // search always shows the list even with zero items, and N0 appears only
                        // when a non-empty query matches nothing.
                        if (gridAdapter != null && gridAdapter!!.itemCount == 0 && s?.isEmpty() != true) {
                            binding.emptyText.text = getString(StringResIds.N0)
                            ViewUtils.show(binding.emptyText)
                            ViewUtils.hide(binding.bottomList)
                        } else {
                            ViewUtils.hide(binding.emptyText)
                            ViewUtils.show(binding.bottomList)
                        }
                    } else {
                        if (listAdapter != null && listAdapter!!.itemCount == 0 && s?.isEmpty() != true) {
                            binding.emptyText.text = getString(StringResIds.N0)
                            ViewUtils.show(binding.emptyText)
                            ViewUtils.hide(binding.topList)
                        } else {
                            ViewUtils.hide(binding.emptyText)
                            ViewUtils.show(binding.topList)
                        }
                    }
                }, 200)
            }
        })
    }

    override fun onClick(view: View?) {
        // The keyboard is hidden first for every click, including the one that goes on to show it
        // again.
        AppUtils.hideKeyboard(requireBaseActivity())
        when (view?.id) {
            ResourceIds.B6 -> closeScreen()
            // Two ids switch tabs; only the argument passed to switchTab differs.
            ResourceIds.N -> switchTab(true)
            ResourceIds.M -> switchTab(false)
            ResourceIds.y6 -> {
                // Setting empty text fires the watcher, which refilters both adapters with "" and
                // hides the clear button.
                binding.toolbar.searchEdit.setText("")
                AppUtils.hideKeyboard(requireBaseActivity())
            }

            ResourceIds.p8 -> closeScreen()
            // Leaves search mode: it restores the title and back icons, drops focus and recomputes
            // the empty state for the active tab.
            ResourceIds.u7 -> {
                ViewUtils.hide(binding.toolbar.searchIcon)
                ViewUtils.show(binding.toolbar.imvToolbarRight)
                ViewUtils.show(binding.toolbar.titleText)
                ViewUtils.hide(binding.toolbar.imvLeft)
                ViewUtils.show(binding.toolbar.imvToolbarBack)
                binding.toolbar.searchEdit.clearFocus()
                getBaseActivity()?.let { activity ->
                    ViewUtils.hideKeyboard(activity)
                }
                updateEmptyView()
            }

            // Enters search mode by clearing the text first, which refilters both lists to their
            // full contents.
            ResourceIds.t8 -> {
                ViewUtils.show(binding.toolbar.searchIcon)
                binding.toolbar.searchEdit.setText("")
                ViewUtils.hide(binding.toolbar.imvToolbarRight)
                ViewUtils.hide(binding.toolbar.titleText)
                ViewUtils.show(binding.toolbar.imvLeft)
                ViewUtils.hide(binding.toolbar.imvToolbarBack)
                binding.toolbar.searchEdit.requestFocus()
                getBaseActivity()?.let { activity ->
                    ViewUtils.showKeyboard(activity)
                }
                // Runs after setText(""), whose watcher has just hidden the clear button, so the
                // button is shown in search mode even with no text.
                ViewUtils.show(binding.toolbar.imvClearText)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        closeScreen()
        // Returning true marks the back press as handled after the activity is finished.
        return true
    }

    // Closes the host activity when the finish broadcast arrives
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getBaseActivity()?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in setupViews, which also went through getBaseActivity.
        getBaseActivity()?.let {
            it.unregisterReceiver(finishReceiver)
        }
    }
}
