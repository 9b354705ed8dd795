/*
 * Shows chat and call history rows in one list, with two tabs, driven by HistoryChatViewModel.
 * initViews first fills chatItems and callItems with three preset rows each, then starts a history
 * request whose success replaces chatItems with one row per ticket and shows them. Next it binds
 * the layout to the view model and wires the row-click, tab, back and scroll listeners. Each tab
 * handler in the companion first shows that tab's stored list, then swaps separator visibility and
 * text colours, then sends its own request; only the call tab's response changes its list.
 * Clicking a chat row opens a chat room, and clicking a call row shows a toast.
 */
package com.alrebex.hifptcallmodule.altetia.activity.history

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseCallActivity
import app.binding.DetailContentBinding
import app.chat.CallStatus
import app.chat.ChatCallKind
import app.chat.history.HistoryChatDefaults
import app.chat.history.HistoryChatViewModel
import dynamicadapter.LoadMoreScrollListener
import app.res2.ColorResources
import app.res2.LayoutIds
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryChatResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.TicketDetailModel
import app.chat.HistoryChatItem as HistoryChatConverterModel
import belreria.BelreRiaFacade

class HistoryChatActivity : BaseCallActivity<DetailContentBinding, HistoryChatViewModel>() {

  /**
   * Both lists are swapped out once in loadHistoryData. After that, chatItems and callItems are only
   * cleared and refilled in place, and the tab handlers pass these same lists to showItems.
   */
  var chatItems: MutableList<UserProfile> = mutableListOf<UserProfile>()
  var callItems: MutableList<UserProfile> = mutableListOf<UserProfile>()
  
  /**
   * Assigned in setupScrollListener, so reading it before initViews has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var scrollListener: LoadMoreScrollListener

  /**
   * The chat tab handler passes handleChatHistory as a function reference for onSuccess.
   */
  object EmptyChatHistoryHandler {
    fun handleChatHistory(item: GetHistoryChatResponse?) {
      // The response is read but not used
      item?.detail?.list_ticket
    }
  }

  companion object {
    @JvmField val PAGE_SIZE = HistoryChatDefaults.INSTANCE.historyCount
    /**
     * Gives the extension handlers below one private way to reach the activity's viewModel.
     */
    private fun HistoryChatActivity.viewModelOf() = viewModel

    /**
     * Companion members can call the class's private methods, so these two extensions expose the
     * private click handlers to bindListeners.
     */
    fun HistoryChatActivity.onChatItemClick(item: HistoryChatConverterModel) = onClickItemChatConverter(item)

    fun HistoryChatActivity.onCallItemClick(item: HistoryChatConverterModel) = onClickItemCallConverter(item)

    /**
     * bindTabClicks attaches this to rootView, so a click on that view that no child consumes
     * calls onBackPressed.
     */
    fun HistoryChatActivity.onBackClicked(view: View) {
      onBackPressed()
    }

    fun HistoryChatActivity.onChatTabClicked(view: View) {
      // Shows chatItems at once as they stand: either the presets or whatever the startup request
      // last put there.
      viewModelOf().showItems(chatItems, ChatCallKind.CHAT, HistoryChatDefaults.INSTANCE.isCallFlagOne)
      contentBinding?.apply {
        // The chat tab shows separator4 and gives valueView the selected colour; onCallTabClicked
        // sets the opposite pair, so exactly one tab looks selected.
        separator4?.visibility = View.VISIBLE
        separator3?.visibility = View.GONE
        valueView?.setTextColor(ContextCompat.getColor(this@onChatTabClicked, ColorResources.colorSelected))
        subtitleView?.setTextColor(ContextCompat.getColor(this@onChatTabClicked, ColorResources.colorUnselected))
      }
      // This request sends listHistoryChatItem, while the startup request sends listHistoryItem.
      BelreRiaApiManager.getInstance().callGetListHistoryChatBelreRia(this, HistoryChatDefaults.INSTANCE.listHistoryChatItem,
        onSuccess = EmptyChatHistoryHandler::handleChatHistory,
        onFail = { item, message ->
          when {
            // A failure with status "1001" is dropped silently; any other failure, including a
            // null item, shows the message as a short toast. The other two requests handle
            // failures the same way.
            item?.status == "1001" -> {}
            else -> {
              Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
          }
        })
    }

    fun HistoryChatActivity.onCallTabClicked(view: View) {
      // Shows callItems right away, so the three presets appear until this tab's request has
      // succeeded once.
      viewModelOf().showItems(callItems, ChatCallKind.CALL, HistoryChatDefaults.INSTANCE.isCallFlagTwo)
      contentBinding?.apply {
        separator4?.visibility = View.GONE
        separator3?.visibility = View.VISIBLE
        valueView?.setTextColor(ContextCompat.getColor(this@onCallTabClicked, ColorResources.colorUnselected))
        subtitleView?.setTextColor(ContextCompat.getColor(this@onCallTabClicked, ColorResources.colorSelected))
      }
      // The response refills callItems as the startup request refills chatItems, and shows them
      // unless the chat tab was picked meanwhile.
      BelreRiaApiManager.getInstance().callGetListHistoryCallBelreRia(this, HistoryChatDefaults.INSTANCE.listHistoryCallItem,
        onSuccess = { item ->
          item?.detail?.let { detail ->
            callItems.clear()
            // The list is cleared before refilling, so the presets are gone after the first
            // success. For example, 4 tickets give 4 rows, and a null list_ticket leaves the list
            // empty. A null detail skips this block and keeps the old rows.
            detail.list_ticket?.forEach { callItems.add(ticketRow(it)) }
            if (viewModelOf().currentKind == ChatCallKind.CALL) viewModelOf().showItems(callItems, ChatCallKind.CALL, HistoryChatDefaults.INSTANCE.isCallFlagTwo)
          }
        },
        onFail = { item, message ->
          when {
            item?.status == "1001" -> {}
            else -> {
              Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
          }
        })
    }
  }

  /**
   * The lists and the startup request come first, the binding setup next, and setupScrollListener
   * last, because it needs the RecyclerView's layout manager to be set already.
   */
  override fun initViews() {
    loadHistoryData()
    bindLayout()
    bindListeners()
    bindTabClicks()
    setupScrollListener()
  }

  override fun getLayoutId() = LayoutIds.historyChat

  /**
   * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
   * changes.
   */
  override fun createViewModel() = ViewModelProvider(this).get(HistoryChatViewModel::class.java)

  private fun bindListeners() {
    // These lambdas go through the companion extensions to the private handlers
    // onClickItemChatConverter and onClickItemCallConverter.
    viewModelOf().setOnChatItemClick { item -> onChatItemClick(item) }
    viewModelOf().setOnCallItemClick { item -> onCallItemClick(item) }
  }

  private fun bindTabClicks() {
    val binding = contentBinding
    // Clicking divider2 selects the chat tab, and clicking divider1 selects the call tab.
    binding?.rootView?.setOnClickListener { onBackClicked(it) }
    binding?.divider2?.setOnClickListener { onChatTabClicked(it) }
    binding?.divider1?.setOnClickListener { onCallTabClicked(it) }
  }

  private fun setupScrollListener() {
    // The plain cast throws if recyclerView is null or its layout manager is not a
    // LinearLayoutManager.
    val layoutManager = contentBinding?.recyclerView?.layoutManager as LinearLayoutManager
    scrollListener = LoadMoreScrollListener(layoutManager)
    scrollListener.setLoadMoreListener(object : LoadMoreScrollListener.OnLoadMoreListener {
      override fun onLoadMore() {
        
      }
    })

    // The listener object is handed to the view model, which attaches it.
    viewModelOf().addScrollListener(scrollListener)
  }

  private fun loadHistoryData() {
    // Both lists are replaced by new instances here, so any reference taken before this call no
    // longer sees the later clear-and-refill changes.
    chatItems = mutableListOf(
      UserProfile(
        HistoryChatDefaults.INSTANCE.chatArg0Item0,
        HistoryChatDefaults.INSTANCE.chatArg1Item0,
        HistoryChatDefaults.INSTANCE.chatArg2Item0,
        location = HistoryChatDefaults.INSTANCE.chatArg4Item0,
        title = HistoryChatDefaults.INSTANCE.chatArg5Item0,
        nickname = HistoryChatDefaults.INSTANCE.chatArg6Item0,
        image = HistoryChatDefaults.INSTANCE.chatArg7Item0,
        status = CallStatus.CALL_AWAY.value,
        message = HistoryChatDefaults.INSTANCE.chatArg9Item0
      ),
      UserProfile(
        HistoryChatDefaults.INSTANCE.chatArg0Item1,
        HistoryChatDefaults.INSTANCE.chatArg1Item1,
        HistoryChatDefaults.INSTANCE.chatArg2Item1,
        location = HistoryChatDefaults.INSTANCE.chatArg4Item1,
        title = HistoryChatDefaults.INSTANCE.chatArg5Item1,
        nickname = HistoryChatDefaults.INSTANCE.chatArg6Item1,
        image = HistoryChatDefaults.INSTANCE.chatArg7Item1,
        status = CallStatus.CALL_AWAY.value,
        message = HistoryChatDefaults.INSTANCE.chatArg9Item1
      ),
      UserProfile(
        HistoryChatDefaults.INSTANCE.chatArg0Item2,
        HistoryChatDefaults.INSTANCE.chatArg1Item2,
        HistoryChatDefaults.INSTANCE.chatArg2Item2,
        location = HistoryChatDefaults.INSTANCE.chatArg4Item2,
        title = HistoryChatDefaults.INSTANCE.chatArg5Item2,
        nickname = HistoryChatDefaults.INSTANCE.chatArg6Item2,
        image = HistoryChatDefaults.INSTANCE.chatArg7Item2,
        status = CallStatus.CALL_AWAY.value,
        message = HistoryChatDefaults.INSTANCE.chatArg9Item2
      )
    )
    // No startup request replaces these entries; the call tab's request refills them.
    callItems = mutableListOf(
      UserProfile(
        HistoryChatDefaults.INSTANCE.callArg0Item0,
        HistoryChatDefaults.INSTANCE.callArg1Item0,
        HistoryChatDefaults.INSTANCE.callArg2Item0,
        location = HistoryChatDefaults.INSTANCE.callArg4Item0,
        title = HistoryChatDefaults.INSTANCE.callArg5Item0,
        nickname = HistoryChatDefaults.INSTANCE.callArg6Item0,
        image = HistoryChatDefaults.INSTANCE.callArg7Item0,
        status = CallStatus.CALL_AWAY.value,
        message = HistoryChatDefaults.INSTANCE.callArg9Item0
      ),
      UserProfile(
        HistoryChatDefaults.INSTANCE.callArg0Item1,
        HistoryChatDefaults.INSTANCE.callArg1Item1,
        HistoryChatDefaults.INSTANCE.callArg2Item1,
        location = HistoryChatDefaults.INSTANCE.callArg4Item1,
        title = HistoryChatDefaults.INSTANCE.callArg5Item1,
        nickname = HistoryChatDefaults.INSTANCE.callArg6Item1,
        image = HistoryChatDefaults.INSTANCE.callArg7Item1,
        status = CallStatus.CALL_AWAY.value,
        message = HistoryChatDefaults.INSTANCE.callArg9Item1
      ),
      UserProfile(
        HistoryChatDefaults.INSTANCE.callArg0Item2,
        HistoryChatDefaults.INSTANCE.callArg1Item2,
        HistoryChatDefaults.INSTANCE.callArg2Item2,
        location = HistoryChatDefaults.INSTANCE.callArg4Item2,
        title = HistoryChatDefaults.INSTANCE.callArg5Item2,
        nickname = HistoryChatDefaults.INSTANCE.callArg6Item2,
        image = HistoryChatDefaults.INSTANCE.callArg7Item2,
        status = CallStatus.CALL_AWAY.value,
        message = HistoryChatDefaults.INSTANCE.callArg9Item2
      )
    )

    // The response is handled in the callback; this method returns before it arrives.
    BelreRiaApiManager.getInstance().callGetListHistoryChatBelreRia(this, HistoryChatDefaults.INSTANCE.listHistoryItem,
      onSuccess = { item ->
        when {
          // If detail is null, nothing changes and the presets stay. If detail is present but
          // list_ticket is null, chatItems ends up empty and an empty list is shown.
          item?.detail != null -> {
            chatItems.clear()
            item.detail?.list_ticket?.forEach { chatItems.add(ticketRow(it)) }

            // The same list instance is passed, so later clears and refills act on the list the
            // view model was given.
            viewModelOf().showItems(
              chatItems,
              ChatCallKind.CHAT
            )
          }
        }
      },
      onFail = { item, message ->
        when {
          item?.status == "1001" -> {}
          else -> {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
          }
        }
      })
  }

  /** A chat or call row from a ticket: only the id, title and XMPP account come from it; the rest are fixed defaults. */
  private fun ticketRow(ticketItem: TicketDetailModel) = UserProfile(
    id = ticketItem.ticket_id,
    description = ticketItem.ticket_title,
    avatar_url = HistoryChatDefaults.INSTANCE.listItemArg1,
    email = ticketItem.xmpp_account,
    location = HistoryChatDefaults.INSTANCE.listItemArg4,
    title = HistoryChatDefaults.INSTANCE.listItemArg5,
    nickname = HistoryChatDefaults.INSTANCE.listItemArg6,
    image = HistoryChatDefaults.INSTANCE.listItemArg7
  )

  /**
   * Setting lifecycleOwner lets LiveData bindings update with the activity's lifecycle, and
   * executePendingBindings applies the viewModel variable now instead of on the next frame.
   */
  private fun bindLayout() {
    contentBinding?.apply {
      lifecycleOwner = this@HistoryChatActivity
      viewModel = viewModelOf()
      executePendingBindings()
    }
  }

  /**
   * Call rows only show the fixed clickItemCallText toast.
   */
  private fun onClickItemCallConverter(item: HistoryChatConverterModel) {
    Toast.makeText(this, HistoryChatDefaults.INSTANCE.clickItemCallText, Toast.LENGTH_SHORT).show()
  }

  private fun onClickItemChatConverter(item: HistoryChatConverterModel?) {
    // The question and extra come from the clicked row and may be null. The XMPP id is always the
    // fixed chatXmppId, not the row's email.
    BelreRiaFacade.actions.openChatRoom(
      this,
      item?.question,
      item?.extra,
      HistoryChatDefaults.INSTANCE.chatXmppId
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }
}
