/*
 * Holds four font ids in static int fields that are not final, so they can be reassigned.
 */
package com.zalvonex.edfetmoi.common.services.composeUtils;

public abstract class R$font {
	public static int edf2020 = 2131296256;

	public static int edf2020_bold = 2131296257;

	public static int edf2020_italic = 2131296258;

	public static int edf2020_light = 2131296259;

}
