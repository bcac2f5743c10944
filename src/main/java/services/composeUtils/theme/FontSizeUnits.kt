package services.composeUtils.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * [FontSizes] (Java) keeps each text size as the packed long of an sp TextUnit, whose low 32 bits
 * hold the Float value: this reads one back as a TextUnit for the Compose views.
 */
fun Long.asSpTextUnit(): TextUnit = Float.fromBits(toInt()).sp

/** The text of a packed sp size of [FontSizes], as the TextUnit prints it (e.g. "14.0.sp"). */
fun Long.spTextUnitString(): String = asSpTextUnit().toString()
