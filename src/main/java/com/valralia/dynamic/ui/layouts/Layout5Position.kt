/*
 * Lays out one card as five slots stacked in a column, each filled by DynamicCardContent with the
 * card definition's position at the same index. Height is shared by weight: a top strip, a middle
 * row worth three strips, then two bottom strips. The middle row splits its width two-to-one
 * between positions 1 and 2. In vertical orientation the card keeps a 2:1 width-to-height ratio,
 * and otherwise the caller's modifier decides its height. getOrNull passes null for any slot the
 * definition does not supply, so short position lists still render.
 */
package com.valralia.dynamic.ui.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardDefinitionUI
import com.valralia.dynamic.ui.content.DynamicCardContent
import kotlinx.serialization.json.JsonElement

// Applies the aspect ratio only in vertical orientation.
private fun Modifier.aspectRatioVertical(value: Float, isVertical: Boolean): Modifier =
    if (isVertical) aspectRatio(value) else this

/**
 * The same controls and info go to every slot, so the five slots differ only in their position and
 * text style.
 */
@Composable
fun Layout5Position(
    modifier: Modifier,
    cardDefinitionUI: CardDefinitionUI,
    controls: List<ControlUI>?,
    info: JsonElement,
    isVertical: Boolean,
) {
    // Child weights add up to 1+3+1+1 = 6, so a 300-unit-tall card gives 50 to the top, 150 to the
    // middle row and 50 to each bottom strip.
    Column(
        modifier
            .fillMaxWidth()
            .aspectRatioVertical(2f, isVertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top slot keeps the inherited text style and only raises its weight to medium.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            DynamicCardContent(
                position = cardDefinitionUI.positions.getOrNull(0),
                controls = controls,
                info = info,
                textStyle = LocalTextStyle.current.copy(fontWeight = FontWeight.Medium)
            )
        }

        Row(
            Modifier.weight(3f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Position 1 takes two thirds of the row with large display text, centred in its box.
            Box(Modifier.fillMaxHeight().weight(2f)) {
                DynamicCardContent(
                    position = cardDefinitionUI.positions.getOrNull(1),
                    controls = controls,
                    info = info,
                    textStyle = MaterialTheme.typography.displayMedium,
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center)
                )
            }
            // Position 2 gets the remaining third and the default text style.
            Box(Modifier.fillMaxHeight().weight(1f)) {
                DynamicCardContent(
                    position = cardDefinitionUI.positions.getOrNull(2),
                    controls = controls,
                    info = info
                )
            }
        }

        // Positions 3 and 4 use the default text style.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            DynamicCardContent(
                position = cardDefinitionUI.positions.getOrNull(3),
                controls = controls,
                info = info
            )
        }

        Box(Modifier.fillMaxWidth().weight(1f)) {
            DynamicCardContent(
                position = cardDefinitionUI.positions.getOrNull(4),
                controls = controls,
                info = info,
            )
        }
    }
}
