/*
 * Places the two arrow circle down icon composables side by side in tagged boxes and checks that
 * each measures 24 by 24 dp. The boxes take no size of their own, so each box's size is its
 * icon's.
 */
package world.respect.app.view.learningunit.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test

class ArrowCircleDownIconsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun bothIconsRenderAt24Dp() {
        rule.setContent {
            Row {
                // Both calls go through ComposableSingletonsLearningUnitListScreenKt, so the test
                // needs no screen state or data.
                Box(Modifier.testTag("icon")) { ComposableSingletonsLearningUnitListScreenKt.arrowCircleDownIcon() }
                Box(Modifier.testTag("secondary")) {
                    ComposableSingletonsLearningUnitListScreenKt.arrowCircleDownIconSecondary()
                }
            }
        }
        // Each tag is checked for width and height, so a wrong size on either side fails.
        listOf("icon", "secondary").forEach {
            rule.onNodeWithTag(it).assertWidthIsEqualTo(24.dp).assertHeightIsEqualTo(24.dp)
        }
    }
}
