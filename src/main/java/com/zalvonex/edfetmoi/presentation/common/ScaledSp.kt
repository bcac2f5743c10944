package com.zalvonex.edfetmoi.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The text size for labels laid out in fixed-size chart boxes: the sp value with the system font
 * scale taken back out, so that the label keeps the size the box was drawn for.
 */
@Composable
fun TextUnit.scaledSp(): TextUnit = (value / LocalDensity.current.fontScale).sp
