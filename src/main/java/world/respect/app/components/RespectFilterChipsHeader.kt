/*
 * Draws a padded row of filter chips, one per option, labelled through getOptionName. It holds no
 * state: a chip is highlighted only when its string equals selectedChip. A click just reports the
 * option, so the highlight moves only after the caller passes the new selection back in.
 */
package world.respect.app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RespectFilterChipsHeader(
    options: List<String>,
    selectedChip: String,
    onSelectChip: (String) -> Unit,
    getOptionName: (String) -> String
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips keep the order of options, and equal strings in options would all highlight
        // together.
        options.forEach { option ->
            FilterChip(
                selected = option == selectedChip,
                onClick = { onSelectChip(option) },
                label = { Text(getOptionName(option)) }
            )
        }
    }
}
