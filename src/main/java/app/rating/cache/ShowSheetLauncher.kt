/*
 * Calling an instance launches a coroutine in the stored scope that shows the bottom sheet and
 * returns its Job, because show is a suspend call.
 */
package app.rating.cache

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowSheetLauncher(private val scope: CoroutineScope, private val state: ModalBottomSheetState) {
    operator fun invoke(): Job = scope.launch { state.show() }
}
