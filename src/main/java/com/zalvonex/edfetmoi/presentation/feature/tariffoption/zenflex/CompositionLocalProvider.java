/*
 * Constant sizes for the ZenFlex view; textSize is a 16 sp Compose TextUnit held as its packed
 * long.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex;

import androidx.compose.ui.unit.TextUnitKt;

abstract class CompositionLocalProvider {

	public static final float spacing = 16;

	public static final float borderWidth = 1;

	public static final float buttonHeight = 80;

	public static final float largeSpacing = 32;

	public static final long textSize = TextUnitKt.getSp(16);

}
