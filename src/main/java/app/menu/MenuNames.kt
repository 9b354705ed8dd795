package app.menu

import app.ui.binding.RecyclerScreenBinding
import app.util2.ImageLoader

/* The names under which the menu rows read their binding's icon and the image loader. */

val RecyclerScreenBinding.imvDialogMenu get() = iconStart
val ImageLoader.instance: ImageLoader get() = this
