/*
 * Splits the available area into two equal-height slots stacked vertically, drawing the card
 * definition's first position in the top slot and its second in the bottom slot, with both given
 * the same controls and JSON info.
 */
package com.valralia.dynamic.ui.layouts

import androidx.compose.foundation.layout.Arrangement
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

@Composable
fun Layout2Position(modifier: Modifier, cardDefinitionUI: CardDefinitionUI, controls: List<ControlUI>?, info: JsonElement){
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both boxes have weight 1f, so each gets half of the column's height whether or not its
        // content fills it.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // getOrNull passes null instead of throwing when positions is empty.
            DynamicCardContent(
                position = cardDefinitionUI.positions.getOrNull(0),
                controls = controls,
                info = info
            )
        }
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ){
            // With only one position defined, this bottom half still takes its space but receives
            // a null position.
            DynamicCardContent(
                position = cardDefinitionUI.positions.getOrNull(1),
                controls = controls,
                info = info
            )
        }
    }
}
