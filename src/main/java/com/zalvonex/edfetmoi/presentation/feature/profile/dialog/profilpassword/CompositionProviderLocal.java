/*
 * Shared layout constants: two text sizes as packed TextUnit longs and four plain float spacing
 * values.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword;

import androidx.compose.ui.unit.TextUnitKt;

abstract class CompositionProviderLocal {

	/**
	 * TextUnitKt.getSp packs the number and the sp unit into one long, so these fields hold
	 * TextUnit values rather than raw numbers.
	 */
	public static final long textSize16 = TextUnitKt.getSp(16);
	public static final long textSize18 = TextUnitKt.getSp(18);

	public static final float spacing8 = 8;
	public static final float spacing12 = 12;
	public static final float spacing24 = 24;
	public static final float spacing30 = 30;
}
