/*
 * Acts as a Fragment supplier that always returns its constructor argument.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import androidx.fragment.app.Fragment

class OwnerFragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
