/*
 * Runs the class detail screen against one view model built from a six-line class file. It checks
 * which texts appear, that chips filter the lists, that the sort menu reverses order, and that Add
 * clicks reach the callback. The view model and file are rebuilt per test, so the click counter
 * starts at zero each time.
 */
package world.respect.app

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import world.respect.app.view.clazz.detail.ClazzDetailScreen
import world.respect.shared.viewmodel.clazz.detail.ClazzDetailViewModel

class ClazzDetailScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private var addPersonClicks = 0

    /**
     * trimIndent removes the shared indent, so each line starts with its record type.
     * "teacher,t2," gives a teacher with a null given name, which the screen shows as Unknown.
     */
    private val clazz = ClazzFile(
        """
        pending,p1,enrol-42
        teacher,t1,Bea
        teacher,t2,
        student,s1,Cy
        student,s2,Al
        invite,ABC123
        """.trimIndent().lines()
    )

    /**
     * The callback counts clicks instead of opening a window, which lets a test check how often
     * Add was pressed.
     */
    private val viewModel =
        ClazzDetailViewModel(clazz.pending, clazz.teachers, clazz.students) { addPersonClicks++ }

    private fun showScreen() = rule.setContent { ClazzDetailScreen(viewModel) }

    /**
     * With count 0, this asserts that no node shows the text.
     */
    private fun assertShown(vararg texts: String, count: Int = 1) =
        texts.forEach { rule.onAllNodesWithText(it).assertCountEquals(count) }

    /**
     * Order on screen is judged by the top edge of each text's bounds, where a smaller value means
     * higher up.
     */
    private fun top(text: String) = rule.onNodeWithText(text).getUnclippedBoundsInRoot().top

    @Test
    fun showsEveryListWithUnknownForNoGivenName() {
        showScreen()
        assertShown("enrol-42", "Bea", "Unknown", "Al", "Cy")
        // Two nodes carry the "Add" description, and each click runs the same callback, so the
        // count reaches 2.
        rule.onAllNodesWithContentDescription("Add").apply { get(0).performClick(); get(1).performClick() }
        assertEquals(2, addPersonClicks)
    }

    @Test
    fun chipShowsOnlyItsOwnList() {
        showScreen()
        // More than one node shows "Students", so index 0 picks the first of them.
        rule.onAllNodesWithText("Students")[0].performClick()
        assertShown("Al", "Cy")
        assertShown("enrol-42", "Bea", "Unknown", count = 0)
        rule.onNodeWithText("All").performClick()
        assertShown("enrol-42", "Bea", "Al")
    }

    @Test
    fun sortOptionReordersTeachersAndStudents() {
        showScreen()
        // Under the default A-Z order, Al precedes Cy, and the null name, shown as Unknown,
        // precedes Bea because nulls sort first.
        assertTrue(top("Al") < top("Cy") && top("Unknown") < top("Bea"))
        // The first click opens the menu from the button that shows the current option; the second
        // picks Z-A from the menu.
        rule.onNodeWithText("Given name A-Z").performClick()
        rule.onNodeWithText("Given name Z-A").performClick()
        // The button now shows the Z-A text, which proves the view model's new selection reached
        // the header.
        rule.onNodeWithText("Given name Z-A").assertExists()
        // Reversing puts Cy above Al and moves the null name below Bea.
        assertTrue(top("Cy") < top("Al") && top("Bea") < top("Unknown"))
    }
}
