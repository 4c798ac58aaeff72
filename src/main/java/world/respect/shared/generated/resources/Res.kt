/*
 * Each extension property builds a StringResource from a key, the shared strings path, a byte
 * offset and a size. A new object is built on every read, with no caching.
 */
@file:OptIn(InternalResourceApi::class)

package world.respect.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The string accessors that the Compose resources Gradle plugin would generate, written by hand:
 * each points at its line (byte offset and size) in strings.commonMain.cvr under src/main/resources.
 */
object Res {
    object string
}

/**
 * Every accessor reads from this one path, so moving or rebuilding that file means updating all
 * the offsets below.
 */
private const val STRINGS_PATH =
    "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr"

/**
 * The id is the key prefixed with "string:". The empty qualifier set makes the single item apply
 * whatever the locale or configuration.
 */
private fun stringResource(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), STRINGS_PATH, offset, size)))

/**
 * The ranges follow one another with one byte between them: add covers 0 to 14, and
 * copy_invite_code starts at 16. Editing one entry's length shifts the offsets of every later
 * entry.
 */
val Res.string.add: StringResource get() = stringResource("add", 0, 15)
val Res.string.copy_invite_code: StringResource get() = stringResource("copy_invite_code", 16, 48)
val Res.string.go: StringResource get() = stringResource("go", 65, 14)
val Res.string.students: StringResource get() = stringResource("students", 80, 28)
val Res.string.teachers: StringResource get() = stringResource("teachers", 109, 28)
val Res.string.unknown: StringResource get() = stringResource("unknown", 138, 27)
