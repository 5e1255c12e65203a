package com.valralia.dynamic.ui.content

import androidx.compose.material3.Button
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardPositionUI
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Fills one card position: a button for the control it names, else the text of its key's field in
 * [info]. Draws nothing for a null position, a key that [info] lacks or a control id that no control has.
 */
@Composable
fun DynamicCardContent(
    position: CardPositionUI?,
    controls: List<ControlUI>?,
    info: JsonElement,
    textStyle: TextStyle = LocalTextStyle.current,
    modifier: Modifier = Modifier,
) {
    val control = position?.controlId?.let { id -> controls?.find { it.id == id } }
    val value = position?.key?.let { (info as? JsonObject)?.get(it) }
    when {
        control != null -> Button(onClick = control.onClick, modifier = modifier) { Text(control.label) }
        // A string shows without its quotes, a number as written.
        value != null -> Text((value as? JsonPrimitive)?.content ?: value.toString(), modifier, style = textStyle)
    }
}
