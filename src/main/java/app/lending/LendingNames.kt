package app.lending

import app.ui.binding.HomeListBinding

/** The loan row's names for the views of its layout (k0, bound by HomeListBinding). */
internal val HomeListBinding.labelText get() = titleView
internal val HomeListBinding.subtitleText get() = textView
internal val HomeListBinding.valueText get() = totalView
internal val HomeListBinding.titleText get() = itemView
