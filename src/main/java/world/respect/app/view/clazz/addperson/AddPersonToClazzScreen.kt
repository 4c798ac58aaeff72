/*
 * Shows one list row built from ComposableSingletonsAddPersonToClazzScreenKt content. Clicking
 * anywhere on the row puts the invite code as plain text on whatever clipboard
 * LocalClipboardManager provides.
 */
package world.respect.app.view.clazz.addperson

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString

@Composable
fun AddPersonToClazzScreen(inviteCode: String) {
    // Read from the composition local, so a caller can provide another ClipboardManager in place
    // of the platform one.
    val clipboardManager = LocalClipboardManager.current

    ListItem(
        headlineContent = ComposableSingletonsAddPersonToClazzScreenKt.copyInviteCodeText,
        leadingContent = ComposableSingletonsAddPersonToClazzScreenKt.copyInviteCodeIcon,
        modifier = Modifier.clickable { clipboardManager.setText(AnnotatedString(inviteCode)) }
    )
}
