/*
 * Supplies the permission screen layout and an activity-scoped PermissionViewModel to
 * BaseCallActivity. initViews and onLayoutReady are empty, so all behaviour comes from the base
 * class.
 */
package com.alrebex.hifptcallmodule.altetia.activity.permission

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseCallActivity
import permission.PermissionDefaults
import app.res2.LayoutIds
import viewmodel.PermissionViewModel

class PermissionActivity : BaseCallActivity<ViewDataBinding, PermissionViewModel>() {
    companion object {
        private val REQUEST_CODE: Int = PermissionDefaults.instance.requestCode()
    }

    override fun initViews() {
    }

    override fun getLayoutId() = LayoutIds.activity_permission

    override fun createViewModel(): PermissionViewModel {
        return ViewModelProvider(this)[PermissionViewModel::class.java]
    }

    override fun onLayoutReady() {
    }
}
