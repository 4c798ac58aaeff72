/*
 * Builds a class from two lines, shows the add-person screen over a clipboard held in memory,
 * clicks the row labelled "Copy invite code" and checks what was copied. It covers the whole path
 * from the parsed invite line to the clipboard.
 */
package world.respect.app

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import world.respect.app.view.clazz.addperson.AddPersonToClazzScreen

class AddPersonToClazzScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun copyInviteCodeRowCopiesTheClassFilesInviteCode() {
        // The teacher line sits before the invite line, showing that grouping by the first field
        // finds the invite wherever it appears.
        val clazz = ClazzFile(listOf("teacher,t1,Bea", "invite,ABC123"))
        // Headless, the system clipboard is out of reach: this one keeps what the screen copies.
        val clipboardManager = object : ClipboardManager {
            var copied: AnnotatedString? = null
            override fun getText() = copied
            override fun setText(annotatedString: AnnotatedString) { copied = annotatedString }
        }
        // Wrapping the screen in the provider makes LocalClipboardManager resolve to the object
        // above, not the platform clipboard.
        rule.setContent {
            CompositionLocalProvider(LocalClipboardManager provides clipboardManager) {
                AddPersonToClazzScreen(clazz.inviteCode)
            }
        }
        // The text is the label the screen renders from its string resources, so changing that
        // string breaks this lookup.
        rule.onNodeWithText("Copy invite code").performClick()
        // Only the text of the copied AnnotatedString is compared; with nothing copied, the value
        // is null and the assertion fails.
        assertEquals("ABC123", clipboardManager.copied?.text)
    }
}
