/*
 * Shows a rating bottom sheet that opens expanded, with JalviVoSheet built from the title,
 * subtitle and options as its body and rating input handed straight to the caller. A collector
 * watches the sheet's visibility and calls onDismiss when it hides, so the caller is expected to
 * drop this composable then.
 */
package jalvivo

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import app.rating.cache.JalviVoSheet
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput
import configholder.FeatureFlags
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JalviVoUI(
    title: String,
    subTitle: String,
    options: List<String>,
    onRatingInput: (CallRatingInput) -> Unit = {},
    onDismiss: () -> Unit
){
    val dismiss = { onDismiss() }
    val scope = rememberCoroutineScope()
    // Read once below as the initial value only, so the sheet starts Expanded.
    val sheetValue = remember { mutableStateOf(ModalBottomSheetValue.Expanded) }
    // Requested state changes are accepted only while FeatureFlags.showPartialRatingMenu is true.
    val sheetState = rememberModalBottomSheetState(
        initialValue = sheetValue.value,
        confirmStateChange = { FeatureFlags.showPartialRatingMenu }
    )

    // Closes the screen as soon as the sheet is no longer visible
    LaunchedEffect(sheetState) {
        // snapshotFlow emits only changed values, so the starting visible state triggers nothing
        // and each switch to hidden triggers one dismiss.
        snapshotFlow { sheetState.isVisible }.collect { isVisible ->
            if (!isVisible) dismiss()
        }
    }

    val showSheet: () -> Unit = { scope.launch { sheetState.show() } }
    val hideSheet: () -> Unit = { scope.launch { sheetState.hide() } }

    // The layout has no background content.
    ModalBottomSheetLayout(
        sheetContent = {
            JalviVoSheet(title, options, subTitle, onRatingInput)
        },
        sheetState = sheetState
    ) {
    }
}
