/*
 * Standalone helpers for Compose layout and drawing, Toothpick root-scope lookups, null-checked
 * calls and string building. They share no state, and each works only on its arguments or
 * receiver. The StringBuilder plus overloads append to the receiver itself, so repeated calls on
 * one builder accumulate. Each one returns the whole builder text, not only the added part.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp


import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics

import toothpick.ktp.KTP

/*
 * The library internals that R8 had inlined here (Compose composer groups, Google measurement
 * logging, protobuf field descriptors, RecyclerView's exception label) are in
 * MiscHelpersLibraryHelpers.kt, which stays out of the build.
 */

fun concat(first: String, second: String): String = first + second

fun ColumnScope.columnWeight(modifier: Modifier, weight: Float): Modifier =
    modifier.weight(weight, true)

/**
 * Time is in nanoseconds, and a time equal to durationNanos already counts as finished.
 */
fun Animation<*, *>.isAnimationFinished(time: Long): Boolean = time >= durationNanos

/**
 * Only clips: later drawing on this canvas is limited to the inside of path, and nothing is drawn
 * here.
 */
fun Canvas.drawPathWithMode(path: Path): Unit {
  clipPath(path, ClipOp.Intersect)
}

/** Measures this child, adds the result to [placeables] and returns [size] + [offset]. */
fun Measurable.measureAndAdd(
  constraints: Long,
  placeables: ArrayList<Placeable>,
  size: Int,
  offset: Int,
): Int {
  // constraints is the packed Long form of Constraints. placeables keeps call order, and the
  // returned sum does not depend on the measured size.
  placeables.add(measure(Constraints(constraints)))
  return size + offset
}

/** Returns the element [offsetFromEnd] positions before the end of the list. */
fun ArrayList<*>.getFromEnd(offsetFromEnd: Int): Any? = get(size - offsetFromEnd)

/**
 * Throws if the receiver or value is null, naming lambdaName or valueName in the message. The
 * lambda is then called with argument; value is only checked.
 */
fun Function1<Any?, Any?>?.invokeChecked(
  lambdaName: String,
  value: Any?,
  valueName: String,
  argument: Any?,
): Any? {
  Intrinsics.checkNotNullParameter(this, lambdaName)
  Intrinsics.checkNotNullParameter(value, valueName)
  return this!!.invoke(argument)
}

fun KTP.getRootScopeInstance(
  ktClass: Class<Any>,
  message: String,
): Any {
  // Opens the root scope on each call. A null instance throws with message instead of being
  // returned.
  val instance = openRootScope().getInstance(ktClass)
  Intrinsics.checkNotNullExpressionValue(instance, message)
  return instance
}

fun KTP.getNamedRootScopeInstance(
  ktClass: Class<Any>,
  name: String,
  message: String,
): Any {
  // Same lookup, but for the binding qualified by name.
  val instance = openRootScope().getInstance(ktClass, name)
  Intrinsics.checkNotNullExpressionValue(instance, message)
  return instance
}

fun buildConcat(
  first: String,
  second: String,
): String = StringBuilder(first).append(second).toString()

fun buildConcat(
  first: String,
  second: String,
  charValue: Char,
): String = StringBuilder(first).append(second).append(charValue).toString()

fun buildConcat(
  first: String,
  second: String,
  third: String,
  intValue: Int,
): String = StringBuilder(first).append(second).append(third).append(intValue).toString()

/**
 * Example: on a builder holding "x=", plus(1.5, '%') returns "x=1.5%" and leaves that text in the
 * builder.
 */
fun StringBuilder.plus(value: Double, suffix: Char): String {
  append(value)
  append(suffix)
  return toString()
}

fun StringBuilder.plus(value: Float, suffix: Char): String {
  append(value)
  append(suffix)
  return toString()
}

fun StringBuilder.plus(value: Int, suffix: Char): String {
  append(value)
  append(suffix)
  return toString()
}

fun StringBuilder.plus(value: Int, suffix: String): String {
  append(value)
  append(suffix)
  return toString()
}

fun StringBuilder.plusTrimIndent(value: String, suffix: String): String {
  append(value)
  append(suffix)
  // trimIndent runs on the whole builder text, not only on what this call appended.
  return toString().trimIndent()
}

fun StringBuilder.plus(value: List<*>, suffix: String): String {
  append(value)
  append(suffix)
  return toString()
}

fun StringBuilder.plus(value: Boolean, suffix: Char): String {
  append(value)
  append(suffix)
  return toString()
}

fun StringBuilder.plus(value: Boolean, suffix: String): String {
  append(value)
  append(suffix)
  return toString()
}

fun format(
  args: Array<Any?>,
  size: Int,
  locale: Locale,
  pattern: String,
  message: String,
): String {
  // Only the first size arguments are passed. A smaller size drops the rest and a larger one pads
  // with nulls, so size 3 with two args passes a third null.
  val result = String.format(locale, pattern, *Arrays.copyOf(args, size))
  Intrinsics.checkNotNullExpressionValue(result, message)
  return result
}

fun createStringBuilder(
  value: String?,
  message: String,
): StringBuilder {
  // value is only null-checked; the returned builder is empty and does not contain it.
  Intrinsics.checkNotNullExpressionValue(value, message)
  return StringBuilder()
}

fun concatToBuilder(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

fun Float.appendDp(stringBuilder: StringBuilder, s: String): Unit {
  // The receiver number becomes the Dp, whose text form is appended before s.
  stringBuilder.append(Dp(this))
  stringBuilder.append(s)
}
