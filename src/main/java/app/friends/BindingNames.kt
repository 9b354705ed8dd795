package app.friends

import app.ui.binding.DetailPanelBinding
import app.ui.binding.IconTextBinding
import app.ui.binding.ListHeaderBinding
import app.ui.binding.ListScreenBinding2
import app.ui.binding.ProfileFormBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.ShimmerLoadingBinding
import app.ui.binding.TransferFormBinding

// The names the friend screens read, joined to their bindings' views of the same type.

// FriendFragment (ShimmerLoading): its toolbar is the list header, the three buttons are the
// friend tab, the group tab and the friend count.
internal val ShimmerLoadingBinding.toolbar get() = headerBinding
internal val ShimmerLoadingBinding.btnTabFriend get() = firstButton
internal val ShimmerLoadingBinding.btnTabGroup get() = secondButton
internal val ShimmerLoadingBinding.addTotalFriend get() = thirdButton
internal val ShimmerLoadingBinding.imvAddNew get() = imageView
internal val ListHeaderBinding.edtSearch get() = searchEdit
internal val ListHeaderBinding.layoutSearch get() = searchEdit
internal val ListHeaderBinding.tvToolbarTitle get() = titleLabel

// FriendsFragment (DetailPanel) and SelectReceiverFragment (ListScreen2): the toolbar is the search bar.
internal val DetailPanelBinding.toolbar get() = footerBinding
internal val DetailPanelBinding.rcvFriendList get() = primaryList
internal val DetailPanelBinding.imvAvatar get() = avatarImage
internal val DetailPanelBinding.ctrNoFriend get() = summaryLayout
internal val DetailPanelBinding.loadingBar get() = progressBar
internal val DetailPanelBinding.btnUpdateFromContact get() = actionButton
internal val ListScreenBinding2.llToolBarReceiver get() = footerPanel
internal val SearchBarBinding.editText get() = fsdkSearch
internal val SearchBarBinding.searchInput get() = fsdkSearch
internal val SearchBarBinding.imvClearText get() = fsdkSearchX
internal val SearchBarBinding.imvLeft get() = clearAllButton
internal val SearchBarBinding.searchLayout get() = fsdkSearchContent
internal val SearchBarBinding.toolbarHint get() = fsdkSearchHint
internal val SearchBarBinding.imvToolbarBack get() = closeButton
internal val SearchBarBinding.imvToolbarRight get() = searchToggleButton
internal val SearchBarBinding.toolbarTitle get() = titleText

// FriendDetailFragment (TransferForm) and GroupDetailFragment (ProfileForm): the toolbar is the icon-text header.
internal val TransferFormBinding.toolbar get() = includedHeader
internal val TransferFormBinding.btnConfirm get() = submitButton
internal val TransferFormBinding.imvAvatarFriend get() = avatarImage
internal val ProfileFormBinding.toolbar get() = includedHeader
internal val ProfileFormBinding.btnContinue get() = submitButton
internal val ProfileFormBinding.imvGroupAvatar get() = avatarImage
internal val ProfileFormBinding.imvAddMember get() = iconImage
internal val ProfileFormBinding.imvCaptureImage get() = coverImage
internal val IconTextBinding.imvToolbarLeft get() = icon
internal val IconTextBinding.imvToolbarDelete get() = icon2
internal val IconTextBinding.title get() = text
internal val IconTextBinding.tvToolbarTitle get() = text
internal val ListScreenBinding2.rcvSelectMember get() = listC
internal val ListScreenBinding2.rcvReceiverSelected get() = listB
internal val ListScreenBinding2.btnContinue get() = actionButton
internal val DetailPanelBinding.allUserInfo get() = topBinding
