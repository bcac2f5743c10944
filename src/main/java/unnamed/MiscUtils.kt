/*
 * Small inline helpers for string building, logging, null checks, view-model creation and hash
 * mixing, expanded at each call site and holding no state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.zentatix.lib.core.TCLogger
import kotlin.reflect.KClass

/*
 * The library internals that R8 had inlined here (Compose composer, Koin registration, Google
 * measurement and tag-manager encoders) are in MiscUtilsLibraryHelpers.kt, which stays out of the
 * build.
 */

inline fun StringBuilder.appendTwo(first: String, second: String): String =
    append(first).append(second).toString()

inline fun StringBuilder.appendFour(first: String, second: String, third: String, fourth: String): String =
    append(first).append(second).append(third).append(fourth).toString()

/**
 * Starts the builder with first and appends the other four, five strings in all, returning the
 * builder so callers can keep appending.
 */
inline fun newBuilderAppendFour(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

inline fun Exception.logExceptionMessage(buffer: StringBuilder, logger: TCLogger, category: Int) {
    // The builder keeps the message afterwards; a null message is appended as the text null.
    buffer.append(message)
    logger.logMessage(buffer.toString(), category)
}

inline fun Any?.assertNull() {
    // Any non-null receiver throws ClassCastException; only null passes.
    if (this != null) throw ClassCastException()
}

inline fun Int.concatIntString(right: String): String =
    this.toString() + right

inline fun <T : ViewModel> createViewModel(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<T>,
    initialExtras: MutableCreationExtras
): ViewModel =
    factory.create(modelClass.java, initialExtras)

/**
 * Int arithmetic wraps on overflow; "a" hashes to 97, so right 1 and multiplier 31 give (97 + 1) *
 * 31 = 3038.
 */
inline fun String.hashStringTimes(right: Int, multiplier: Int): Int =
    (hashCode() + right) * multiplier

inline fun List<*>.hashListTimes(right: Int, multiplier: Int): Int =
    (hashCode() + right) * multiplier
