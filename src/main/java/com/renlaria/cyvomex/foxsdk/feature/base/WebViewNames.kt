package com.renlaria.cyvomex.foxsdk.feature.base

import app.ui.binding.CropImageBinding
import app.ui.binding.IconRowBinding2
import app.ui.binding.WebViewBinding2

/* The names under which the web page and crop screens read their bindings' views. */

val WebViewBinding2.webview get() = webView

val IconRowBinding2.closeIcon get() = closeButton
val IconRowBinding2.endIcon get() = iconThird
val IconRowBinding2.toolbarHeader get() = rootView

val CropImageBinding.cropImageView get() = cropView
val CropImageBinding.imvToolbarBack get() = imageOne
val CropImageBinding.imvToolbarDone get() = imageTwo
val CropImageBinding.btnRotateLeft get() = imageThree
val CropImageBinding.btnRotateRight get() = imageFour
val CropImageBinding.progressView get() = progressBar
