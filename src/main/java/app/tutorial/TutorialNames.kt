package app.tutorial

import app.ui.binding.TabbedPagerAltBinding
import app.ui.binding.TabbedPagerBinding

/* The tutorials' continue button, under the name the pages read it. */

val TabbedPagerBinding.btnTutorialContinue get() = confirmButton
val TabbedPagerAltBinding.btnTutorialContinue get() = confirmButton

