/*
 * Shows the current sort option as a text button that opens a dropdown of every option. Only the
 * menu's open flag lives here; the chosen option comes from the caller. A pick closes the menu and
 * reports the option, and the button text changes only once the caller passes the new
 * selectedSortOption back.
 */
package world.respect.app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun RespectSortHeader(
    sortOptions: List<String>,
    selectedSortOption: String,
    onSelectSortOption: (String) -> Unit,
    modifier: Modifier = Modifier,
    getOptionName: (String) -> String
) {
    // Remembered per composition, so the menu's open state survives recomposition but is not kept
    // by the caller.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        TextButton(onClick = { expanded = true }) {
            Text(getOptionName(selectedSortOption))
        }
        // Dismissing, by clicking outside or pressing back, closes the menu without calling
        // onSelectSortOption.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The menu lists every option, including the one already selected; picking it still
            // calls back.
            sortOptions.forEach { option ->
                DropdownMenuItem(
                    text = { Text(getOptionName(option)) },
                    onClick = {
                        expanded = false
                        onSelectSortOption(option)
                    }
                )
            }
        }
    }
}
