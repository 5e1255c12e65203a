/*
 * Stacks four card positions top to bottom in a full-size column, each in a full-width box aligned
 * top-start. Slot N shows the definition's position at index N, and every slot gets the same
 * controls and info.
 */
package com.valralia.dynamic.ui.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardDefinitionUI
import com.valralia.dynamic.ui.content.DynamicCardContent

import kotlinx.serialization.json.JsonElement

// The first position gets four times the height of each of the other three.
@Composable
fun Layout4Position(modifier: Modifier, cardDefinitionUI: CardDefinitionUI, controls: List<ControlUI>?, info: JsonElement) {
    // All four boxes are weighted, so together they take the column's whole height in a 4:1:1:1
    // split. For example, 700 px gives 400, 100, 100 and 100 px.
    Column(modifier = modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(4f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // getOrNull passes null rather than throwing when the definition has no positions.
            DynamicCardContent(position = cardDefinitionUI.positions.getOrNull(0), controls = controls, info = info)
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Indexes 1 to 3 also fall back to null when the definition lists fewer positions.
            DynamicCardContent(
                    position = cardDefinitionUI.positions.getOrNull(1),
                    controls = controls,
                    info = info
            )
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            DynamicCardContent(
                    position = cardDefinitionUI.positions.getOrNull(2),
                    controls = controls,
                    info = info
            )
        }
        // Any positions after index 3 are never displayed by this layout.
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            DynamicCardContent(
                    position = cardDefinitionUI.positions.getOrNull(3),
                    controls = controls,
                    info = info
            )
        }
    }
}
