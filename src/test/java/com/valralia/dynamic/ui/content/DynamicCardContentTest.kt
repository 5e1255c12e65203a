/*
 * Composes three DynamicCardContent calls in one column, each aimed at a different case that
 * should draw nothing, then checks that the column has no children.
 */
package com.valralia.dynamic.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onRoot
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardPositionUI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Rule
import org.junit.Test

class DynamicCardContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun drawsNothingForAMissingKeyANonObjectOrAnUnknownControl() {
        val info = Json.parseToJsonElement("""{"a": "Alpha"}""")
        val controls = listOf(ControlUI("refresh", "Refresh") {})
        rule.setContent {
            Column {
                DynamicCardContent(CardPositionUI("missing", null), controls, info)
                // The key exists in the parsed object, but here info is a bare primitive, so the
                // JsonObject cast gives null and no text is drawn.
                DynamicCardContent(CardPositionUI("a", null), controls, JsonPrimitive("Alpha"))
                DynamicCardContent(CardPositionUI(null, "unknown"), controls, info)
            }
        }
        // Zero children means none of the three calls emitted a Text or a Button.
        rule.onRoot().onChildren().assertCountEquals(0)
    }
}
