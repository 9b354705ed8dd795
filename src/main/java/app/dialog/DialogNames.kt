package app.dialog

import app.ui.binding.ListContentBinding

/* The names under which the dialogs read their bindings' views. */

val ListContentBinding.emptyText get() = tvTitleError
val ListContentBinding.actionButton get() = btnOk
val app.ui.binding.ListItemBinding.imvItemAvatar get() = avatarImage
