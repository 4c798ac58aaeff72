/*
 * Holds two mutable composable lambdas in a singleton object: one draws a 24 dp filled copy icon,
 * the other draws the localized copy-invite-code text. Each takes no arguments, so either can fill
 * a slot typed as a composable returning Unit.
 */
package world.respect.app.view.clazz.addperson

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.copy_invite_code

internal object ComposableSingletonsAddPersonToClazzScreenKt {
  /**
   * With a null content description, accessibility services skip this icon, so any text it needs
   * must come from elsewhere.
   */
  internal var copyInviteCodeIcon: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Filled.CopyAll,
      contentDescription = null,
      modifier = Modifier.size(24.dp)
    )
  }

  /**
   * The string resource is resolved during composition, so it follows the current locale.
   */
  internal var copyInviteCodeText: @Composable () -> Unit = @Composable {
    Text(stringResource(Res.string.copy_invite_code))
  }
}
