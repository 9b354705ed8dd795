package jalvivo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rating.cache.StarRatingBarComponent
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RateInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RateInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.SurveyElement

/**
 * Rating screen of a finished call: five stars, the survey's text for the chosen rate, a note,
 * and Send (hands a RateInput for the call token and the user's side to onRate) or Skip.
 */
@Composable
fun RatingContent(
    token: String,
    agent: String,
    detail: List<SurveyElement>,
    onRate: (RateInput) -> Unit,
    onSkip: () -> Unit
) {
    var rating by remember { mutableStateOf(0) }
    var note by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        StarRatingBarComponent(rating) { rating = it }
        detail.firstOrNull { it.Rate == rating }?.RateText?.let { Text(text = it) }
        TextField(value = note, onValueChange = { note = it }, label = { Text(text = "Note") })
        Row {
            TextButton(onClick = onSkip) { Text(text = "Skip") }
            Button(
                enabled = rating > 0,
                onClick = { onRate(RateInput().apply { data = RateInputData(token, rating.toFloat(), note, agent) }) }
            ) { Text(text = "Send") }
        }
    }
}
