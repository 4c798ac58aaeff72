/*
 * Plain data the class detail view model publishes. A Person's givenName is null when the class
 * file left it empty. selectedChip and selectedSortOption are plain strings, matched against
 * chipOptions and against SortOrderOption.option.
 */
package world.respect.shared.viewmodel.clazz.detail

data class Person(val sourcedId: String, val givenName: String?)

data class PendingEnrollment(val sourcedId: String, val pendingEnrollmentUId: String)

data class SortOrderOption(val option: String)

data class ClazzDetailUiState(
    val chipOptions: List<String>,
    val selectedChip: String,
    val sortOptions: List<SortOrderOption>,
    val selectedSortOption: String,
    val listOfPending: List<PendingEnrollment>,
    val listOfTeachers: List<Person>,
    val listOfStudents: List<Person>
)
