package app.rating.cache

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingAnswer
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingQuestion

/**
 * The call rating sheet: a title, five stars, the answer options and, for the "OTHER" option, a
 * note. Sending hands one CallRatingInput to onRatingInput.
 */
@Composable
fun JalviVoSheet(
    title: String,
    options: List<String>,
    subTitle: String,
    onRatingInput: (CallRatingInput) -> Unit
) {
    var rating by remember { mutableStateOf(0) }
    var note by remember { mutableStateOf("") }
    val selected = remember { mutableStateListOf<String>() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        JalviVoSheet.ratingBar(title, subTitle, "", { rating = it })
        options.forEach { option ->
            Row {
                Checkbox(
                    checked = selected.contains(option),
                    onCheckedChange = { checked -> if (checked) selected.add(option) else selected.remove(option) }
                )
                Text(text = option)
            }
        }
        if (selected.contains(JalviVoSheet.OTHER_OPTION)) {
            TextField(value = note, onValueChange = { note = it })
        }
        Button(onClick = { onRatingInput(JalviVoSheet.buildInput(rating, note, selected)) }) {
            Text(text = title)
        }
    }
}

object JalviVoSheet {
    const val OTHER_OPTION = "OTHER"

    /**
     * The input sent for a rating: the stars as rate, and one question whose answers are the
     * chosen options (the note goes with "OTHER" only).
     */
    fun buildInput(rating: Int, note: String, selected: List<String>): CallRatingInput {
        return CallRatingInput().apply {
            data = CallRatingInputData(
                rate = rating.toFloat(),
                note = note,
                list_question = mutableListOf(
                    CallRatingQuestion(
                        list_answer = selected.map { CallRatingAnswer(it, if (it == OTHER_OPTION) note else "") }.toMutableList()
                    )
                )
            )
        }
    }

    @Composable
    fun ratingBar(title: String, subTitle: String?, message: String, onRate: ((Int) -> Unit)?) {
        var rating by remember { mutableStateOf(0) }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = title)
            subTitle?.let { Text(text = it) }
            if (message.isNotEmpty()) Text(text = message)
            StarRatingBarComponent(rating) {
                rating = it
                onRate?.invoke(it)
            }
        }
    }

    /**
     * The rating bar in a bottom sheet that opens expanded; onDismiss runs once it is hidden.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ratingPopup(title: String, message: String, onDismiss: () -> Unit) {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, confirmStateChange = SheetStateCheck)
        LaunchedEffect(sheetState) {
            snapshotFlow { sheetState.isVisible }.collect { isVisible -> if (!isVisible) onDismiss() }
        }
        ModalBottomSheetLayout(
            sheetContent = { Column(modifier = Modifier.padding(16.dp)) { RatingBarContentLambda(title, message).renderContent(this) } },
            sheetState = sheetState
        ) {
        }
    }

    /**
     * The rating popup of a conversation, labelled with its entry point.
     */
    @Composable
    fun Content(uuid: String, entryPointLabel: String, onDismiss: () -> Unit) {
        RatingBarPopupLambda(entryPointLabel, uuid, onDismiss).renderContent()
    }
}
