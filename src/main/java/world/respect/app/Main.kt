/*
 * Reads a class description from the file named by the first argument and opens a window showing
 * it through ClazzDetailViewModel. ClazzFile parses every field up front, before any window
 * exists. The view model's add-person callback flips shared Compose state that opens a second
 * window holding the invite code.
 */
package world.respect.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import java.io.File
import world.respect.app.view.clazz.addperson.AddPersonToClazzScreen
import world.respect.app.view.clazz.detail.ClazzDetailScreen
import world.respect.shared.viewmodel.clazz.detail.ClazzDetailViewModel
import world.respect.shared.viewmodel.clazz.detail.PendingEnrollment
import world.respect.shared.viewmodel.clazz.detail.Person

/**
 * A class as its file gives it: one record a line, fields split by commas, the first field
 * naming the record (pending, teacher, student or invite).
 */
class ClazzFile(lines: List<String>) {
    /**
     * Blank lines are dropped before splitting, so it[0] always exists. Kotlin's split keeps
     * trailing empty fields: "teacher,t2," becomes ["teacher", "t2", ""].
     */
    private val records = lines.filter { it.isNotBlank() }.map { it.split(",") }.groupBy { it[0] }

    /**
     * A record type that is absent from the file gives an empty list rather than null.
     */
    private fun records(type: String) = records[type].orEmpty()

    /**
     * A pending, teacher or student line with fewer than three fields throws
     * IndexOutOfBoundsException while the class is built.
     */
    val pending = records("pending").map { PendingEnrollment(it[1], it[2]) }
    /**
     * An empty third field becomes a null given name, so "teacher,t2," yields Person("t2", null).
     */
    val teachers = records("teacher").map { Person(it[1], it[2].ifEmpty { null }) }
    val students = records("student").map { Person(it[1], it[2].ifEmpty { null }) }
    /**
     * Only the first invite line is read; with none, the code is empty.
     */
    val inviteCode = records("invite").firstOrNull()?.get(1).orEmpty()
}

fun main(args: Array<String>) {
    val clazz = ClazzFile(File(args[0]).readLines())

    application {
        var addPersonOpen by remember { mutableStateOf(false) }
        // Remembered so recomposition keeps one view model; the callback only sets addPersonOpen,
        // which recomposes and shows the second window.
        val viewModel = remember {
            ClazzDetailViewModel(clazz.pending, clazz.teachers, clazz.students) { addPersonOpen = true }
        }

        Window(onCloseRequest = ::exitApplication, title = "Class") {
            ClazzDetailScreen(viewModel)
        }
        if (addPersonOpen) {
            // Closing this window clears the flag, while closing the class window ends the
            // application.
            Window(onCloseRequest = { addPersonOpen = false }, title = "Add person") {
                AddPersonToClazzScreen(clazz.inviteCode)
            }
        }
    }
}
