/*
 * Holds the fixed pending, teacher and student lists and publishes one ClazzDetailUiState through
 * a StateFlow. Each chip or sort change rebuilds the whole state from the constructor lists,
 * keeping the other setting, so filters and orders never compound. Adding a person is passed
 * straight to the constructor callback.
 */
package world.respect.shared.viewmodel.clazz.detail

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClazzDetailViewModel(
    private val pending: List<PendingEnrollment>,
    private val teachers: List<Person>,
    private val students: List<Person>,
    private val onAddPersonToClazz: () -> Unit
) {
    /**
     * The first state shows every list, sorted by given name from A to Z.
     */
    private val _uiState = MutableStateFlow(state(CHIP_ALL, SORT_A_Z.option))

    val uiState: StateFlow<ClazzDetailUiState> = _uiState.asStateFlow()

    fun onSelectChip(chip: String) {
        // Keeps the current sort option, so switching chips leaves the teacher and student order
        // unchanged.
        _uiState.value = state(chip, _uiState.value.selectedSortOption)
    }

    fun onClickSortOption(option: String) {
        _uiState.value = state(_uiState.value.selectedChip, option)
    }

    fun onClickAddPersonToClazz() = onAddPersonToClazz()

    // "All" shows every list; another chip shows only its own list.
    private fun state(chip: String, sortOption: String): ClazzDetailUiState {
        // compareBy places null given names first. For teachers Bea and a null name, A-Z gives
        // null then Bea; the reversed comparator gives Bea then null.
        val byGivenName = compareBy<Person> { it.givenName }
        // Any option string other than the Z-A text sorts A to Z, including unknown strings.
        val order = if (sortOption == SORT_Z_A.option) byGivenName.reversed() else byGivenName
        // An unrecognised chip matches neither All nor any list, so all three lists come out
        // empty.
        fun <T> shownFor(chipOfList: String, list: List<T>) =
            if (chip == CHIP_ALL || chip == chipOfList) list else emptyList()

        return ClazzDetailUiState(
            chipOptions = listOf(CHIP_ALL, CHIP_PENDING, CHIP_TEACHERS, CHIP_STUDENTS),
            selectedChip = chip,
            sortOptions = listOf(SORT_A_Z, SORT_Z_A),
            selectedSortOption = sortOption,
            listOfPending = shownFor(CHIP_PENDING, pending),
            listOfTeachers = shownFor(CHIP_TEACHERS, teachers.sortedWith(order)),
            listOfStudents = shownFor(CHIP_STUDENTS, students.sortedWith(order))
        )
    }

    companion object {
        const val CHIP_ALL = "All"
        const val CHIP_PENDING = "Pending"
        const val CHIP_TEACHERS = "Teachers"
        const val CHIP_STUDENTS = "Students"
        val SORT_A_Z = SortOrderOption("Given name A-Z")
        val SORT_Z_A = SortOrderOption("Given name Z-A")
    }
}
