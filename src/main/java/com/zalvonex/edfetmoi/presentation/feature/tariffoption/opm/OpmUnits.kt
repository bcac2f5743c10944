package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The Java constants of this package (Constants, CompositionLocalProvider) hold their sp sizes as
 * packed TextUnit values (long): the low 32 bits are the size's float bits. This reads one back
 * as the sp size it was built from (TextUnitKt.getSp).
 */
internal fun Long.packedSp(): TextUnit = Float.fromBits(toInt()).sp
