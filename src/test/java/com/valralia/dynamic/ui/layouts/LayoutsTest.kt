/*
 * Composes one layout per test with keys from a shared four-field object, then asserts where texts
 * sit or how tall the card is. The expected offsets come from the modifier's height split by the
 * ratio each test name gives.
 */
package com.valralia.dynamic.ui.layouts

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardDefinitionUI
import com.valralia.dynamic.models.domain.screen.card.CardPositionUI
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class LayoutsTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The number 21.5 is drawn as its primitive content, so the tests find it by the text "21.5".
     */
    private val info = Json.parseToJsonElement("""{"a": "Alpha", "b": 21.5, "c": "Gamma", "d": "Delta"}""")

    /**
     * Each position names a key and no control, so every filled slot draws text.
     */
    private fun definition(vararg keys: String) = CardDefinitionUI(keys.map { CardPositionUI(it, null) })

    @Test
    fun layout2StacksTwoHalves() {
        rule.setContent { Layout2Position(Modifier.size(200.dp, 100.dp), definition("a", "b"), null, info) }
        rule.onNodeWithText("Alpha").assertTopPositionInRootIsEqualTo(0.dp)
        // A 100dp height split into two halves puts the second slot at 50dp.
        rule.onNodeWithText("21.5").assertTopPositionInRootIsEqualTo(50.dp)
    }

    @Test
    fun layout4SplitsHeightFourOneOneOne() {
        rule.setContent { Layout4Position(Modifier.size(200.dp, 140.dp), definition("a", "b", "c", "d"), null, info) }
        rule.onNodeWithText("Alpha").assertTopPositionInRootIsEqualTo(0.dp)
        // 140dp over 4+1+1+1 = 7 shares gives 20dp a share, so the first slot is 80dp tall and the
        // others start at 80, 100 and 120.
        rule.onNodeWithText("21.5").assertTopPositionInRootIsEqualTo(80.dp)
        rule.onNodeWithText("Gamma").assertTopPositionInRootIsEqualTo(100.dp)
        rule.onNodeWithText("Delta").assertTopPositionInRootIsEqualTo(120.dp)
    }

    @Test
    fun layout4DrawsAShorterDefinition() {
        rule.setContent { Layout4Position(Modifier.size(200.dp, 140.dp), definition("a", "b"), null, info) }
        rule.onNodeWithText("Alpha").assertIsDisplayed()
        // Only two keys are given, yet the second text still starts at 80dp, so the empty slots
        // keep their shares.
        rule.onNodeWithText("21.5").assertTopPositionInRootIsEqualTo(80.dp)
    }

    @Test
    fun layout5VerticalIsHalfAsTallAndRunsItsControl() {
        var clicks = 0
        val controls = listOf(ControlUI("refresh", "Refresh") { clicks++ })
        val positions = definition("a", "b", "c", "d").positions + CardPositionUI(null, "refresh")
        rule.setContent {
            Layout5Position(Modifier.width(360.dp).testTag("card"), CardDefinitionUI(positions), controls, info, true)
        }
        // With no height on the modifier, vertical mode at 360dp wide is expected to be 180dp
        // tall, half the width.
        rule.onNodeWithTag("card").assertHeightIsEqualTo(180.dp)
        rule.onNodeWithText("Refresh").performClick()
        // The button calls the caller's lambda once per click.
        assertEquals(1, clicks)
    }

    @Test
    fun layout5HorizontalTakesTheModifiersHeight() {
        rule.setContent {
            Layout5Position(Modifier.width(360.dp).height(120.dp).testTag("card"), definition("a"), null, info, false)
        }
        // Horizontal mode keeps the 120dp height that the modifier sets.
        rule.onNodeWithTag("card").assertHeightIsEqualTo(120.dp)
    }
}
