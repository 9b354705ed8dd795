/*
 * Shows a form screen for bank information: initData sets the toolbar title and registers this
 * activity as click listener for the toolbar's left icon and the submit button, and onClick
 * finishes the activity when the left icon is tapped.
 */
package com.renlaria.cyvomex.foxsdk.feature.cashIn.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.EditFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.ResourceIds
import app.res.StringResIds
import view.ClickTracker
import view.ViewUtils
import app.viewmodel.RequestViewModel

class InputInforBankActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: EditFormBinding

    private val viewModel: RequestViewModel by viewModel()

    override fun getContentView(): View {
        binding = EditFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(view: View?) {
        // Every click is tracked first, even one whose id matches no case below.
        ClickTracker.track(view)
        when (view?.id) {
            ResourceIds.imvToolbarLeft -> {
                closeScreen()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // binding is lateinit and set in getContentView, which must have run before this or the
        // access throws.
        binding.sectionBinding.tvToolbarTitle.apply {
            text = getString(StringResIds.title_input_bank_info)
        }
        ViewUtils.setOnClickListeners(
            this,
            binding.sectionBinding.imvToolbarLeft, binding.submitButton
        )
    }

    override fun initView() {
        resetState()
    }

    private fun resetState() {

    }

    private fun closeScreen() {
        finish()
    }
}
