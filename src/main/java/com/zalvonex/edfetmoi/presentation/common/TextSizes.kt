package com.zalvonex.edfetmoi.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A text size given in sp, as Text's fontSize takes it (an em or unspecified size becomes the sp
 * size of its value).
 */
fun TextUnit.toFontSize(): TextUnit = if (isSp) this else value.sp

/**
 * A size of the design system's font scale (a packed TextUnit) read as dp and turned into sp on
 * this screen's density, so that the text keeps its size whatever the system font scale.
 */
@Composable
fun Long.dpToSp(): TextUnit = with(LocalDensity.current) { Float.fromBits(toInt()).dp.toSp() }
