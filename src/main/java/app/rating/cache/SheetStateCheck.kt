package app.rating.cache

import A0.V_2

object SheetStateCheck : (V_2) -> Boolean {
    /**
     * Ignores its V_2 argument. The result comes only from TransferFragment.instance.
     */
    override fun invoke(p1: V_2): Boolean = TransferFragment.instance.isSheetStateEnabled()
}
