package app.adapter2

import app.util2.ImageLoader

/** The image loader under the name the bank rows call it. */
val ImageLoader.instance: ImageLoader get() = this
