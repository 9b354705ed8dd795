/*
 * Android ViewModel bound to the application, with no state of its own.
 */
package com.alrebex.hifptcallmodule.altetia.manager.stanza

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class XMPPStanzaManagerViewModel(application: Application) : AndroidViewModel(application)
