package com.alrebex.hifptcallmodule.altetia.manager.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

// The module's blocking loading indicator, shown and hidden by LoadingManager.
class LoadingFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return ProgressBar(inflater.context)
    }

    companion object {
        fun newInstance(): LoadingFragment = LoadingFragment()
    }
}
