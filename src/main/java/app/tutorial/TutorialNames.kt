package app.tutorial

import app.ui.binding.TabbedPagerAltBinding
import app.ui.binding.TabbedPagerBinding

/* The tutorials' continue button, under the name the pages read it. */

val TabbedPagerBinding.btnTutorialContinue get() = confirmButton
val TabbedPagerAltBinding.btnTutorialContinue get() = confirmButton

/* The tutorial pages' names for their bindings' panels. */
val app.ui.binding.DetailScreenBinding.cardLayout get() = contentLayout
val app.ui.binding.DetailScreenBinding.dividerTop get() = firstDivider
val app.ui.binding.DetailScreenBinding.dividerMiddle get() = secondDivider
val app.ui.binding.DetailScreenBinding.panelLeft get() = summaryLayout
val app.ui.binding.DetailScreenBinding.chipColumn get() = detailRow

val app.ui.binding.WalletInfoBinding.firstGroup get() = group1
val app.ui.binding.WalletInfoBinding.secondGroup get() = group2
val app.ui.binding.WalletInfoBinding.thirdGroup get() = group3
val app.ui.binding.WalletInfoBinding.fourthGroup get() = group4
val app.ui.binding.WalletInfoBinding.moneyInput get() = balanceView
val app.ui.binding.WalletInfoBinding.headerLayout get() = imageLeft
val app.ui.binding.WalletInfoBinding.panelTop get() = line2
val app.ui.binding.WalletInfoBinding.panelFooter get() = line3
val app.ui.binding.WalletInfoBinding.panelBottom get() = lineButton

/** The demo amount typed into the money field (the field formats it as it changes). */
fun com.renlaria.cyvomex.foxsdk.common.money.EdittextMoneyView.setValue(amount: Long) = setText(amount.toString())
