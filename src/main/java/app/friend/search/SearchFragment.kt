/*
 * Shows a searchable list of service items fetched through the view model and returns the picked
 * item to the calling activity. setupViews reads the optional menu argument, builds the adapter
 * and wires the toolbar. setupData observes searchResult; each successful response is flattened
 * into single items, recently used ones are removed, and the result goes to the adapter. Typing
 * filters the adapter and switches between the list and a no-result message. Picking an item sets
 * RESULT_OK with the item and the menu argument, then finishes the activity.
 */
package app.friend.search

import app.viewmodel.SearchViewModel
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.home.ServiceListAdapter
import app.model3.MenuItem2
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.RecyclerSectionBinding
import app.util2.AppUtils
import app.util2.BackPressHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.hide
import view.hideKeyboard
import view.setClickListeners
import view.show
import view.showKeyboard

internal class SearchFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    /**
     * Each handled response appends to this list, and nothing in this class clears it, so items
     * from an earlier response stay in it.
     */
    private lateinit var lstAllService: ArrayList<MenuItem2>
    private var menuData: MenuItem2? = null

    private lateinit var binding: RecyclerSectionBinding

    private val viewModel: SearchViewModel by viewModel()

    private var adapter: ServiceListAdapter? = null

    /**
     * Khởi tạo view và các thành phần cơ bản của màn hình
     */
    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(StringResIds.TITLE_SEARCH)
        menuData = arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(
                "KEY_BUNDLE_DATA_MENU",
                MenuItem2::class.java
            )
            else it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_MENU") as? MenuItem2
        }
        viewModel.initialize(baseActivity = requireBaseActivity())
        lstAllService = ArrayList()
        // The result intent carries the chosen item under KEY_BUNDLE_DATA and menuData, which may
        // be null, under KEY_BUNDLE_DATA_MENU.
        adapter = ServiceListAdapter(requireBaseActivity(), arrayListOf(), clickListener = {
            AppUtils.hideKeyboard(requireBaseActivity())

            // khi chon xong thi quay ve luon
            val intent = Intent()
            intent.putExtra("KEY_BUNDLE_DATA", it)
            intent.putExtra("KEY_BUNDLE_DATA_MENU", menuData)
            getBaseActivity()?.setResult(Activity.RESULT_OK, intent)
            getBaseActivity()?.finish()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = adapter
        setupSearchBar()
    }

    private fun setupSearchBar() {
        this.bindTouchToHideKeyboard(binding.root)
        val imvBack = binding.toolbar.imvToolbarBack
        val imvShowSearch = binding.toolbar.imvToolbarRight
        val imvHideSearch = binding.toolbar.imvLeft
        val imvClear = binding.toolbar.imvClearText
        setClickListeners(
            this,
            imvBack,
            imvShowSearch,
            imvHideSearch,
            imvClear
        )
        binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is hidden only for empty text; any other length, or null, shows
                // it.
                if (s != null && s.length == 0) hide(binding.toolbar.imvClearText)
                else show(binding.toolbar.imvClearText)
            }

            override fun afterTextChanged(s: Editable?) {
                // The list is filtered on every change and the visibility is decided once the
                // filtered items are published. Empty text always shows the list, so clearing the
                // field restores it.
                adapter?.getFilter()?.filter(readSearchText(), Filter.FilterListener {
                    // The count is read when the filter publishes its results. For example, text
                    // that matches nothing leaves itemCount at 0 and a non-empty s, so the
                    // no-result message replaces the list.
                    if (adapter?.itemCount != 0 || (s != null && s.length == 0)) {
                        hide(binding.titleView)
                        show(binding.recyclerView)
                    } else {
                        binding.titleView.text = getString(StringResIds.NO_RESULT)
                        show(binding.titleView)
                        hide(binding.recyclerView)
                    }
                })
            }
        })
    }

    override fun setupData() {
        viewModel.searchResult.observe(this) { handleSearchResponse(it as ResponseCommon?) }
    }

    private fun handleSearchResponse(response: ResponseCommon?) {
        response ?: return

        // Only code 200 counts as success. Any other code shows the server message, or the generic
        // failure text when there is none, and nothing is added to the list.
        if (response.code != 200) {
            val errorMessage = response.message ?: getString(StringResIds.MSG_REQUEST_FAILED)
            showMessageToast(errorMessage)
            return
        }

        // The cast checks only that data is an ArrayList, not its element type; data of any other
        // type becomes null and nothing is shown.
        val mData = response.data as? ArrayList<MenuItem2>

        if (mData.isNullOrEmpty().not()) {
            val mDataSaved = getSharedPreferences().getSavedMenuListRecently()

            mData?.forEach {
                val mSubList = it.subItems ?: arrayListOf()
                // A group with sub-items A and B adds A and B but not itself. A group with null or
                // empty sub-items adds itself.
                if (mSubList.isEmpty()) lstAllService.add(it)
                else lstAllService.addAll(mSubList)
            }

            // nếu có danh sách đã sử dụng gần đây thì xóa bỏ phần gần đây , ko cho xuất hiện ở mục search
            if (lstAllService.size > 0 && (mDataSaved?.size ?: 0) > 0) lstAllService.removeAll(mDataSaved!!)

            adapter?.setItems(lstAllService)
        }
    }

    /**
     * Tạo giao diện nội dung fragment
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RecyclerSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun closeScreen() {
        getBaseActivity()?.finish()
    }

    private fun readSearchText(): String {
        return binding.toolbar.searchInput.text.toString()
    }

    /**
     * Xử lý sự kiện click trên các thành phần UI
     */
    override fun onClick(v: View?) {
        AppUtils.hideKeyboard(requireBaseActivity())
        // The keyboard is hidden on every click, including the search button, which shows it again
        // below.
        when (v?.id) {
            null -> {}
            ResourceIds.imvToolbarBack -> closeScreen()
            // Setting empty text triggers afterTextChanged with an empty query, so entering search
            // mode shows the full list.
            ResourceIds.imvToolbarRight -> {
                show(binding.toolbar.layoutNormal)
                binding.toolbar.searchInput.setText("")
                hide(binding.toolbar.imvToolbarRight)
                hide(binding.toolbar.tvTitle)
                show(binding.toolbar.imvLeft)
                hide(binding.toolbar.imvToolbarBack)
                binding.toolbar.searchInput.requestFocus()
                getBaseActivity()?.let { showKeyboard(it) }
            }
            ResourceIds.imvClearText -> {
                binding.toolbar.searchInput.setText("")
            }
            // Leaving search mode does not clear the text, so the current filter stays applied to
            // the list.
            ResourceIds.imvLeft -> {
                hide(binding.toolbar.layoutNormal)
                show(binding.toolbar.imvToolbarRight)
                show(binding.toolbar.tvTitle)
                hide(binding.toolbar.imvLeft)
                show(binding.toolbar.imvToolbarBack)
                binding.toolbar.searchInput.clearFocus()
                getBaseActivity()?.let { hideKeyboard(it) }
            }
        }
    }

    /**
     * Back always finishes the host activity and returns true.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }
}
