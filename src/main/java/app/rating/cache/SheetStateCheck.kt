package app.rating.cache

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import rating.TransferFragment

@OptIn(ExperimentalMaterialApi::class)
object SheetStateCheck : (ModalBottomSheetValue) -> Boolean {
    /**
     * Ignores its sheet value argument. The result comes only from TransferFragment.instance.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = TransferFragment.INSTANCE.isModalSheetSkipHalfExpanded
}
