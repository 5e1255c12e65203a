package com.valralia.dynamic.example

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardDefinitionUI
import com.valralia.dynamic.models.domain.screen.card.CardPositionUI
import com.valralia.dynamic.ui.layouts.Layout2Position
import com.valralia.dynamic.ui.layouts.Layout4Position
import com.valralia.dynamic.ui.layouts.Layout5Position
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Four keys of the data, then the control: the same definition for all three layouts.
private val definition = CardDefinitionUI(
    listOf("title", "value", "unit", "detail").map { CardPositionUI(it, null) } + CardPositionUI(null, "refresh")
)

// Shows the three layouts side by side with one card definition, one data object and one control,
// as a calling app does; the Refresh button adds one to the value, and all three cards redraw.
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Dynamic cards") {
        MaterialTheme {
            var value by remember { mutableStateOf(21) }
            val info = buildJsonObject {
                put("title", "Living room")
                put("value", value)
                put("unit", "°C")
                put("detail", "Heating on")
            }
            val controls = listOf(ControlUI("refresh", "Refresh") { value++ })
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Layout2Position(Modifier.size(160.dp, 240.dp), definition, controls, info)
                Layout4Position(Modifier.size(160.dp, 240.dp), definition, controls, info)
                Layout5Position(Modifier.width(400.dp), definition, controls, info, isVertical = true)
            }
        }
    }
}
