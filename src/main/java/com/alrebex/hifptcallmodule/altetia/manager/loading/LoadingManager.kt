/*
 * Shows and hides a single loading dialog held in a companion-level field, so any caller can
 * dismiss what another caller showed. loading swaps any dialog still held for a fresh instance
 * before showing it, and unloading dismisses the held one; errors from either call are caught and
 * dropped.
 */
package com.alrebex.hifptcallmodule.altetia.manager.loading

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

class LoadingManager {
    companion object {
        private var loadingFragment: LoadingFragment? = null

        fun loading(activity: FragmentActivity) {
            try {
                // Dismissing the previously held dialog first stops repeated loading calls from
                // stacking dialogs through this manager.
                loadingFragment?.dismiss()
                loadingFragment = LoadingFragment.newInstance()
                if (activity is AppCompatActivity) {
                    loadingFragment?.show(
                        activity.supportFragmentManager,
                        "BelreRiaLoadingFragment"
                    )
                } else {
                    loadingFragment?.show(
                        activity.supportFragmentManager.beginTransaction(),
                        "BelreRiaLoadingFragment"
                    )
                }
            } catch (e: Exception) {
                e.message
            }
        }

        fun unloading() {
            try {
                // Allowing state loss lets the dismissal go ahead after the activity has saved its
                // state, where plain dismiss would throw.
                loadingFragment?.dismissAllowingStateLoss()
            } catch (e: Exception) {

            }
        }
    }

}
