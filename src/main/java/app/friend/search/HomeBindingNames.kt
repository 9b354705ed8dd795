package app.friend.search

import app.ui.binding.HomeBinding

// The names HomeFragment2 reads, joined to HomeBinding's views of the same type (home layout).
internal val HomeBinding.btnBannerPayment get() = actionButton
internal val HomeBinding.ctrBannerPayment get() = contentLayout
internal val HomeBinding.ctrHome get() = footerLayout
internal val HomeBinding.groupCountBannerUp get() = groupOne
internal val HomeBinding.groupHomeContent get() = groupTwo
internal val HomeBinding.imvBannerCollapse get() = badgeFirst
internal val HomeBinding.imvBannerExpand get() = badgeSecond
internal val HomeBinding.imvBgHomeBanner get() = badgeThird
internal val HomeBinding.imvEyeBalance get() = badgeFourth
internal val HomeBinding.imvHomeAllService get() = badgeFifth
internal val HomeBinding.imvHomeCashIn get() = badgeSixth
internal val HomeBinding.imvHomeEdit get() = badgeSeventh
internal val HomeBinding.imvNotify get() = badgeEighth
internal val HomeBinding.imvSearch get() = badgeNinth
internal val HomeBinding.imvViewBanner2 get() = avatarView
internal val HomeBinding.llHomeBanner get() = topLayout
internal val HomeBinding.llViewPager get() = bottomLayout
internal val HomeBinding.layoutHomeMenu get() = middleLayout
internal val HomeBinding.layoutServiceTitle get() = sectionLayout
internal val HomeBinding.rcvHomeBanner get() = primaryList
internal val HomeBinding.rcvHomeService get() = secondaryList
internal val HomeBinding.shimmerHomeService get() = shimmerLayout
internal val HomeBinding.viewBannerBg1 get() = dividerFirst
internal val HomeBinding.viewBannerBg2 get() = dividerSecond
internal val HomeBinding.viewLogin get() = dividerThird
internal val HomeBinding.viewNotifyBadge get() = dividerFourth
internal val HomeBinding.tvBalance get() = amountFirst
internal val HomeBinding.tvBannerPaymentAmount get() = amountSecond
internal val HomeBinding.tvBalanceHidden get() = titleText
internal val HomeBinding.tvBannerCount get() = captionFirst
internal val HomeBinding.tvBannerCountUp get() = captionSecond
internal val HomeBinding.tvBannerPaymentTitle get() = captionThird
internal val app.ui.binding.ViewPagerBinding.llBottomTabbar get() = linearLayout

// SearchFragment (RecyclerSection) and ServicePickerFragment (PageLayout): the toolbar is the list header.
internal val app.ui.binding.RecyclerSectionBinding.toolbar get() = headerBinding
internal val app.ui.binding.PageLayoutBinding.toolbar get() = includedBar
internal val app.ui.binding.ListHeaderBinding.searchInput get() = searchEdit
internal val app.ui.binding.ListHeaderBinding.layoutNormal get() = searchEdit
internal val app.ui.binding.ListHeaderBinding.tvTitle get() = titleLabel
internal val app.ui.binding.ListHeaderBinding.titleText get() = titleLabel
internal val app.ui.binding.ListHeaderBinding.searchIcon get() = hintLabel
internal val app.ui.binding.PageLayoutBinding.btnAllService get() = primaryButton
internal val app.ui.binding.PageLayoutBinding.btnAllMerchant get() = secondaryButton
internal val app.ui.binding.PageLayoutBinding.emptyText get() = labelText
internal val app.ui.binding.PageLayoutBinding.imvCloseFragment get() = iconImage
