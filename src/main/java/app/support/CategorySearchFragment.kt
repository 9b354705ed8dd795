/*
 * Shows a searchable list of support categories: setupViews builds an empty adapter and asks the
 * view model for categories, and setupData subscribes to the view model's response so successful
 * results fill that adapter. Typing in the header's search field filters the adapter and toggles
 * an empty-list footer and a clear icon. Header clicks switch between a browsing state and a
 * search state by showing and hiding complementary header views. Tapping a result opens a detail
 * fragment with the tapped item as its argument.
 */
package app.support

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SearchResultAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.ui.binding.RecyclerListBinding2
import app.model.CategoryItem
import app.model.CategoryItem2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.ResourceIds
import app.res.StringResIds
import view.hide
import view.hideKeyboard
import view.setClickListeners
import view.show
import view.showKeyboard
import viewmodel.CategoryViewModel

class CategorySearchFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: RecyclerListBinding2
    private lateinit var categoryAdapter: SearchResultAdapter

    // ============================================================
    // Injected ViewModel
    // ============================================================
    private val viewModel: CategoryViewModel by viewModel()

    // ============================================================
    // Handle API response
    // ============================================================
    private fun handleResponse(resposne: ResponseCommon?) {
        // A null response is ignored without any message.
        resposne?.let { response ->
            if (response.code == 200) {
                // The `as?` check only confirms an ArrayList; element types are not checked at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                val cats = response.data as? ArrayList<CategoryItem2>
                // A missing, non-list or empty list leaves the adapter's current items unchanged.
                if (!cats.isNullOrEmpty()) categoryAdapter.setData(cats)
            } else {
                // Any code other than 200 shows the server message, or the generic failure text
                // when that message is null.
                showMessageToast(response.message ?: getString(StringResIds.msgRequestFailed))
            }
        }
    }

    // ============================================================
    // Listeners
    // ============================================================
    private fun setupListeners() {

        val rightImageView = binding.headerBinding.imvToolbarRight
        val backImageView = binding.headerBinding.imvToolbarBack
        val clearImageView = binding.headerBinding.imvClearText
        val leftImageView = binding.headerBinding.imvLeft
        setClickListeners(this, rightImageView, backImageView, clearImageView, leftImageView)

        // Both this watcher and handleResponse use the lateinit categoryAdapter, so they rely on
        // setupViews having assigned it before any text change or response arrives.
        binding.headerBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filter results arrive through the listener, so itemCount is read after the
                // filtered data is published; zero matches shows the footer.
                categoryAdapter.filter.filter(s) { _ ->
                    if (categoryAdapter.itemCount > 0) binding.footerText.hide()
                    else binding.footerText.show()
                }

                // Only a non-null empty text hides the clear icon; a null value shows it.
                if (s != null && s.isEmpty()) binding.headerBinding.imvClearText.hide()
                else binding.headerBinding.imvClearText.show()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun setupData() {
        setupListeners()

        // Observing with the fragment as lifecycle owner ties updates to the fragment's lifecycle.
        viewModel.categoryResponse().observe(this) { response ->
            handleResponse(response)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.backButtonId -> {
                getBaseActivity()?.let { hideKeyboard(it) }
                finishActivity()
            }

            // This branch and the cancelId branch flip the same six header views in opposite
            // directions, entering and leaving the search state.
            ResourceIds.searchFieldId -> {
                binding.headerBinding.titleLabel.show()
                // Clearing the text fires the watcher, which refilters with an empty query and
                // hides the clear icon.
                binding.headerBinding.searchEdit.setText("")
                binding.headerBinding.imvToolbarRight.hide()
                binding.headerBinding.hintLabel.hide()
                binding.headerBinding.imvLeft.show()
                binding.headerBinding.imvToolbarBack.hide()
                binding.headerBinding.searchEdit.requestFocus()
                getBaseActivity()?.let { showKeyboard(it) }
            }

            ResourceIds.clearTextId -> {
                binding.headerBinding.searchEdit.setText("")
            }

            ResourceIds.cancelId -> {
                binding.headerBinding.searchEdit.setText("")
                binding.headerBinding.titleLabel.hide()
                binding.headerBinding.imvToolbarRight.show()
                binding.headerBinding.hintLabel.show()
                binding.headerBinding.imvLeft.hide()
                binding.headerBinding.imvToolbarBack.show()
                getBaseActivity()?.let { hideKeyboard(it) }
            }
        }
    }

    // ============================================================
    // Setup View & Daten
    // ============================================================
    fun loadThemedCategories() {
        val context = requireBaseActivity()
        // "dark" needs both checks true; for example true and false gives "light".
        val theme =
            if (isSetupRequired() && isFingerprintEnabled()) "dark"
            else "light"
        viewModel.loadCategories(
            activity = context,
            theme = theme
        )
    }

    override fun setupViews() {
        binding.headerBinding.hintLabel.text = getString(StringResIds.searchHint)

        loadThemedCategories()

        categoryAdapter = SearchResultAdapter(
            context = requireBaseActivity(),
            items = arrayListOf(),
            listener = object : SearchResultAdapter.OnMemberClickListener {
                override fun onMemberClick(item: CategoryItem?) {
                    val extra = Bundle()
                    // The tapped item, which may be null, goes into the bundle under this key for
                    // addFragmentToBackStack.
                    extra.putParcelable("KEY_BUNDLE_DATA", item)
                    addFragmentToBackStack(SupportDetailFragment(), extra)
                }

                // Category taps are deliberately ignored here; only member taps navigate.
                override fun onCategoryClick(
                    view: View,
                    category: CategoryItem2?
                ) = Unit
            }
        )

        // recyclerList is nullable, so if it is absent neither the layout manager nor the adapter
        // gets set.
        binding.recyclerList?.layoutManager =
            LinearLayoutManager(
                requireBaseActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.recyclerList?.adapter = categoryAdapter

    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Passing false leaves attaching to the caller, which receives the root returned below.
        binding = RecyclerListBinding2.inflate(inflater, container, false)
        return binding.root
    }
}
