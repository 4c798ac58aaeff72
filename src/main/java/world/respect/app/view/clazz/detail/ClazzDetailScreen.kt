/*
 * Shows a class's detail page as one scrolling list. The overload that takes the ViewModel
 * collects its uiState flow and passes that snapshot, along with method references, to the
 * stateless overload, which does all the drawing. From top to bottom the list holds a filter-chip
 * and sort header, a pending section, a teachers section and a students section, with dividers
 * between the last three. User actions only travel upward through the callbacks, and the screen
 * keeps no state of its own, so any change to what is shown must arrive as a new uiState.
 */
package world.respect.app.view.clazz.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import world.respect.app.components.RespectFilterChipsHeader
import world.respect.app.components.RespectSortHeader
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.add
import world.respect.shared.generated.resources.go
import world.respect.shared.generated.resources.students
import world.respect.shared.generated.resources.teachers
import world.respect.shared.generated.resources.unknown
import world.respect.shared.viewmodel.clazz.detail.ClazzDetailUiState
import world.respect.shared.viewmodel.clazz.detail.ClazzDetailViewModel

/**
 * This is the entry point used with a live ViewModel. collectAsState subscribes to the uiState
 * flow and recomposes this function on every emission, so the stateless overload always receives
 * the latest snapshot.
 */
@Composable
fun ClazzDetailScreen(viewModel: ClazzDetailViewModel){
    val uiState by viewModel.uiState.collectAsState()

    // Passing method references keeps the stateless overload free of any ViewModel dependency, so
    // it can be driven by a hand-built ClazzDetailUiState.
    ClazzDetailScreen(
        uiState = uiState,
        onClickAddPersonToClazz = viewModel::onClickAddPersonToClazz,
        onClickSortOption = viewModel::onClickSortOption,
        onSelectChip = viewModel::onSelectChip
    )

}

@Composable
fun ClazzDetailScreen(
    uiState: ClazzDetailUiState,
    onClickAddPersonToClazz: () -> Unit,
    onClickSortOption: (String) -> Unit,
    onSelectChip: (String) -> Unit
){
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The chips and the sort header share one item, so they scroll away together with the rest
        // of the list instead of staying pinned.
        item {
            // Chip options are already display strings, so getOptionName returns each one
            // unchanged. onSelectChip receives the same string that was shown.
            RespectFilterChipsHeader(
                options = uiState.chipOptions,
                selectedChip = uiState.selectedChip,
                onSelectChip = onSelectChip,
                getOptionName = {it}
            )

            // Sort options are reduced to their option strings before display. The selected value
            // and the value handed to onClickSortOption are therefore these strings, not the sort
            // option objects.
            RespectSortHeader(
                sortOptions = uiState.sortOptions.map {
                    it.option
                },
                selectedSortOption = uiState.selectedSortOption,
                onSelectSortOption = onClickSortOption,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp
                    ),
                getOptionName = {
                    it
                }
            )
        }

        item {

            // header for the pending list
            ListItem(
                headlineContent = {
                    Text(
                        text = "Pending",
                    )
                }
            )
        }

        // Each row's key is its sourcedId, and Compose requires keys to be unique across the whole
        // LazyColumn. The same sourcedId appearing twice, in one list or across sections, throws
        // at runtime. Pending rows are labelled with pendingEnrollmentUId, and an empty list
        // leaves only the Pending header.
        itemsIndexed(
            items = uiState.listOfPending,
            key = { _, pendingUser ->
                pendingUser.sourcedId
            }
        ) { idx, pendingUser ->
            ListItem(
                headlineContent = {
                    Text(
                        text = pendingUser.pendingEnrollmentUId
                    )
                },
                trailingContent = {
                    Icon(
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = stringResource(Res.string.go)
                    )
                }
            )

        }

        item {
            HorizontalDivider()
        }

        // Tapping the Teachers header calls onClickAddPersonToClazz with no argument, which is the
        // same call the Students header makes. The callback receives nothing that says which
        // section was tapped.
        item {
            ListItem(
                headlineContent = {
                    Text(
                        text= stringResource(Res.string.teachers)
                    )
                },
                modifier = Modifier
                    .clickable {
                        onClickAddPersonToClazz()
                    },
                leadingContent = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(Res.string.add)
                    )
                }
            )
        }

        // A teacher whose givenName is null is labelled with the localized unknown string. For
        // example, givenName = null shows Res.string.unknown rather than a blank headline.
        itemsIndexed(
            items = uiState.listOfTeachers,
            key = { _, teacher ->
                teacher.sourcedId
            }
        ) { idx, teacher ->
            ListItem(
                headlineContent = {
                    Text(
                        text = teacher.givenName?: stringResource(Res.string.unknown)
                    )
                },
                trailingContent = {
                    Icon(
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = stringResource(Res.string.go)
                    )
                }
            )

        }

        item {
            HorizontalDivider()
        }

        // This header behaves like the Teachers one, with the same clickable row and the same
        // callback.
        item {
            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(Res.string.students)
                    )
                },
                modifier = Modifier
                    .clickable {
                        onClickAddPersonToClazz()
                    },
                leadingContent = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(Res.string.add)
                    )
                }
            )
        }

        // Student rows follow the teacher rules: the key is sourcedId and the label falls back to
        // the unknown string when givenName is null.
        itemsIndexed(
            items = uiState.listOfStudents,
            key = { _, student ->
                student.sourcedId
            }
        ) { idx, student ->
            ListItem(
                headlineContent = {
                    Text(
                        text = student.givenName?: stringResource(Res.string.unknown)
                    )
                },
                trailingContent = {
                    Icon(
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = stringResource(Res.string.go)
                    )
                }
            )

        }

    }
}
