package app.dialog

import app.ui.binding.ListContentBinding
import app.ui.binding.PinInputBinding

/* The names under which the dialogs read their bindings' views. */

val ListContentBinding.emptyText get() = tvTitleError
val ListContentBinding.actionButton get() = btnOk
val app.ui.binding.ListItemBinding.imvItemAvatar get() = avatarImage

/* The password and recharge dialogs' names: the keyboard of their binding and the date helper. */

val app.util2.DateUtils.instance: app.util2.DateUtils get() = this

val PinInputBinding.myNumberKeyboard get() = numberKeyboard

val app.ui.binding.MoneyBinding.edtMoney get() = moneyInput
val app.ui.binding.MoneyBinding.imvItemAvatar get() = avatarImage
val app.ui.binding.MoneyBinding.myNumberKeyboard get() = numberKeyboard
