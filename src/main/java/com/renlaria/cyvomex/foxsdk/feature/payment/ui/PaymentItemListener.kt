/*
 * Item selection callback whose handler ignores the selected position.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import app.ui.text.BaseIntAdapter

class PaymentItemListener : BaseIntAdapter.ItemSelectListener {

    override fun onItemSelected(position: Int) {

    }
}
