/*
 * Shows the user's purchased cards as a paged list of group headers (PurchasedCardResponse,
 * grouped by `time`), with the first group's cards spliced in right after its header. The view
 * model delivers list, activate and delete results through three observed streams. The card a user
 * acts on is remembered in `selectedCard`/`selectedPosition` before the request goes out, because
 * the result streams carry no card identity. Paging asks for 20 cards per page and keeps loading
 * while a page comes back full; a swipe refresh resets to page 1.
 */
package com.renlaria.cyvomex.foxsdk.feature.cardcode.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CardAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.billing.LinkResult
import callback.DialogCallback
import app.dialog.ConfirmDialog
import app.dialog.RechargeCardDialog
import app.res.StringResIds
import app.ui.binding.CardCodeBinding
import view.ViewUtils
import recharge.PhoneRechargeViewModel
import cardmodels.PurchasedCardModel
import cardmodels.PurchasedCardResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchasedCardCodeFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, CardAdapter.CardActionListener {

    companion object {
        /**
         * Arguments are set only when a bundle is given, so a null bundle leaves `arguments` null.
         */
        fun newInstance(bundle: Bundle?): PurchasedCardCodeFragment {
            val fragment = PurchasedCardCodeFragment()
            bundle?.let { fragment.arguments = it }
            return fragment
        }
    }

    private val viewModel: PhoneRechargeViewModel by viewModel()

    private lateinit var adapter: CardAdapter

    /**
     * Paging state: `page` is the next page requested, and `isLoadingMore` blocks a second
     * scroll-triggered request until a successful response clears it.
     */
    private var isLoadingMore = false
    private var page = 1
    private var canLoadMore = true

    /**
     * Mixed flat list of group headers and cards, handed to CardAdapter at setup and then mutated
     * in place, with a notify call after each change.
     */
    private val purchasedCards: MutableList<Any> = mutableListOf()

    /**
     * Set when a delete or activate is requested and read when its result arrives; -1 means no row
     * position is known.
     */
    private var selectedPosition = -1
    private var selectedCard: PurchasedCardModel? = null

    private lateinit var binding: CardCodeBinding

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = CardCodeBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun setupViews() {
        ViewUtils.hide(binding.toolbar.imvToolbarLeft)
        // The page shares the pager screen's layout: its own pager and tabs are unused, and hidden so the list sits under the header.
        ViewUtils.hide(binding.vpMobileCardCode)
        ViewUtils.hide(binding.tabMobileCardCode)
        adapter = CardAdapter(purchasedCards, this)
        binding.rvPurchasedCards.adapter = adapter

        // Only the first load asks for the loading indicator; refresh and load-more pass false
        // because the swipe spinner or the list is already showing.
        fetchPurchasedCards(true)

        setupListeners()
    }

    private fun setupListeners() {

        // Loads the next page once the list can no longer scroll down
        binding.rvPurchasedCards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isEndOfList = !recyclerView.canScrollVertically(1)
                // Scroll-to-end loading also waits while a swipe refresh runs, and only starts
                // while some header in the list is flagged expanded.
                if (isEndOfList && !isLoadingMore && canLoadMore && !binding.swipeRefresh.isRefreshing && hasUnloadedGroups()) {
                    isLoadingMore = true
                    // The page is advanced before the request, so the response is read as the next
                    // page.
                    page++
                    fetchPurchasedCards(false)
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun setupData() {
        viewModel.cardListResult.observe(this) { onCardListResponse(it) }

        viewModel.activateResult.observe(this) { updateCardActivationStatus(it) }

        viewModel.deleteResult.observe(this) { removeDeletedCard(it) }
    }

    private fun removeDeletedCard(result: LinkResult?) {
        result ?: return
        if (!result.error.isNullOrEmpty()) {
            showMessageToast(result.message)
            return
        }
        // Deleting removes the card from the flat list and from every group's `data`, so it
        // disappears whether or not its group was expanded.
        purchasedCards.remove(selectedCard!!)

        for (item in purchasedCards) {
            if (item is PurchasedCardResponse) {
                item.data.remove(selectedCard!!)
            }
        }

        // A group whose last card was deleted is dropped. For example, if group A held one card
        // and it is deleted, A goes, B becomes first and is expanded in its place.
        val removedList = purchasedCards.filter {
            it is PurchasedCardResponse && it.data.isNullOrEmpty()
        }

        if (removedList.isNotEmpty()) {
            purchasedCards.removeAll(removedList)
            expandFirstGroup()
        }
        adapter.notifyDataSetChanged()
    }

    private fun updateCardActivationStatus(result: LinkResult?) {
        result ?: return

        if (!result.error.isNullOrEmpty()) {
            showMessageToast(result.message)
            return
        }

        // Only the one row at the position captured when activation was tapped is redrawn.
        selectedCard?.isUsed = true
        if (selectedPosition >= 0) {
            adapter.notifyItemChanged(selectedPosition)
        }
    }

    private fun onCardListResponse(result: ResponseCommon?) {
        if (result != null) {
            // Any code other than 200 hides the list, even on a later page, and shows the server
            // message or a generic fallback.
            if (result.code != 200) {
                showEmptyView()
                showMessageToast(result.message ?: getString(StringResIds.msg_request_failed))
            } else {
                val newGroups = result.data as? List<PurchasedCardResponse>
                // Empty data counts as "no cards" only on page 1. An empty later page appends
                // nothing and sets `canLoadMore` false, since 0 < 20.
                if (newGroups.isNullOrEmpty() && page == 1) {
                    showEmptyView()
                } else {

                    ViewUtils.hide(binding.layoutEmpty)
                    ViewUtils.show(binding.swipeRefresh)

                    // Groups are appended or merged before counting. The count sums cards across
                    // all groups, so 3 groups of 7 give 21, and paging continues.
                    appendCards(newGroups!!)
                    adapter.notifyDataSetChanged()

                    if (isLoadingMore) {
                        isLoadingMore = false
                    }

                    var addedCount = 0
                    for (item in newGroups) {
                        addedCount += item.data.size
                    }

                    // A full page means more cards may follow
                    canLoadMore = addedCount >= 20
                }
            }
        }

        // The refresh spinner is stopped on every outcome, including a null result.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun appendCards(newItems: List<PurchasedCardResponse>) {
        for (item in newItems) {
            if (item.data.isNotEmpty()) {
                addPurchasedCard(item)
            }
        }
        expandFirstGroup()
    }

    /**
     * Marks the first header expanded and places its cards directly after it. It can run
     * repeatedly, after each append or delete, because the cards are removed before they are
     * reinserted at index 1.
     */
    private fun expandFirstGroup() {
        if (purchasedCards.isNotEmpty() && purchasedCards[0] is PurchasedCardResponse) {
            val firstGroup = purchasedCards[0] as PurchasedCardResponse
            firstGroup.isExpanded = true
            // Without this removal, cards merged into an already expanded first group would show
            // twice after the next load.
            purchasedCards.removeAll(firstGroup.data)
            purchasedCards.addAll(1, firstGroup.data)
        }
    }

    /**
     * True when any header in the list carries the expanded flag, which `expandFirstGroup` sets on
     * whichever group is first.
     */
    private fun hasUnloadedGroups(): Boolean {
        return purchasedCards.any { it is PurchasedCardResponse && it.isExpanded }
    }

    private fun fetchPurchasedCards(showLoading: Boolean) {
        // The page size of 20 passed here must match the full-page threshold in
        // `onCardListResponse`.
        viewModel.loadPurchasedCards(
            requireBaseActivity(),
            page,
            20,
            null, null, null, showLoading
        )
    }

    private fun resetPaging() {
        // Only the data is cleared here. The adapter is refreshed when the page-1 response
        // arrives.
        purchasedCards.clear()
        canLoadMore = true
        isLoadingMore = false
        page = 1
    }

    private fun showEmptyView() {
        ViewUtils.show(binding.layoutEmpty)
        ViewUtils.hide(binding.swipeRefresh)
    }

    private fun addPurchasedCard(item: PurchasedCardResponse) {
        // Groups are matched by `time`, so a group split across two pages is merged into one
        // header rather than added twice.
        val existingItem = purchasedCards.firstOrNull { it is PurchasedCardResponse && it.time == item.time } as? PurchasedCardResponse

        if (existingItem == null) {
            purchasedCards.add(item)
        }
        else {
            existingItem.data.addAll(item.data)
        }
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        // Paging is reset before the request so the page-1 response replaces the list instead of
        // being appended to it.
        resetPaging()
        fetchPurchasedCards(false)
    }

    override fun onDeleteCard(data: PurchasedCardModel, position: Int) {
        // The selection is stored before the dialog opens, so `removeDeletedCard` knows which card
        // to drop once the delete result arrives.
        selectedPosition = position
        selectedCard = data
        val dialog = ConfirmDialog(
            this.requireBaseActivity(),
            getString(StringResIds.title_delete_card),
            getString(StringResIds.msg_confirm_delete_card),
            getString(StringResIds.action_confirm),
            object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    viewModel.deleteCard(data.id)
                }
            }
        )
        dialog.show()
    }



    override fun showCardInfo(data: PurchasedCardModel) {
        RechargeCardDialog(requireBaseActivity(),getString(StringResIds.title_card_info), data).show()
    }

    override fun onCardActivate(data: PurchasedCardModel, pos: Int) {
        selectedCard = data
        selectedPosition = pos
        viewModel.activateCard(data.id)
    }

    override fun showCardHistory(item: PurchasedCardModel) {
        RechargeCardDialog(requireBaseActivity(),getString(StringResIds.title_card_history), item).show()
    }

    override fun showCardDetails(item: PurchasedCardModel) {
        RechargeCardDialog(requireBaseActivity(),getString(StringResIds.title_card_details), item).show()
    }

    override fun scrollToPosition(position: Int) {
        val layoutManager = binding.rvPurchasedCards.layoutManager
        // `smoothScrollToPosition` on the layout manager needs a State argument, so a fresh one is
        // passed in.
        layoutManager?.smoothScrollToPosition(
            binding.rvPurchasedCards,
            RecyclerView.State(),
            position
        )
    }


}
