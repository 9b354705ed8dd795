/*
 * An empty ViewModel bound to the Application; it adds no state.
 */
package com.alrebex.hifptcallmodule.altetia.manager.stanza

import android.app.Application

import androidx.lifecycle.AndroidViewModel

public class XMPPManagerViewModel(application: Application) : AndroidViewModel(application)
