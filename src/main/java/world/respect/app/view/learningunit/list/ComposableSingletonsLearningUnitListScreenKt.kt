/*
 * Keeps two mutable composable lambdas in a singleton object, each drawing the same 24 dp filled
 * down-arrow circle icon with no content description.
 */
package world.respect.app.view.learningunit.list

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLearningUnitListScreenKt {
  /**
   * As a var, reassigning it changes what later compositions reading it draw.
   */
  internal var arrowCircleDownIcon: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Filled.ArrowCircleDown,
      contentDescription = null,
      modifier = Modifier.size(24.dp)
    )
  }

  /**
   * Same content as arrowCircleDownIcon, but a separate property, so replacing one leaves the
   * other unchanged.
   */
  internal var arrowCircleDownIconSecondary: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Filled.ArrowCircleDown,
      contentDescription = null,
      modifier = Modifier.size(24.dp)
    )
  }
}
