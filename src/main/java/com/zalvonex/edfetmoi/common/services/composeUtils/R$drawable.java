/*
 * Holds five drawable ids in static int fields that are not final, so their values can be
 * reassigned at run time.
 */
package com.zalvonex.edfetmoi.common.services.composeUtils;

public abstract class R$drawable {
	public static int ic_edf_action = 2131231221;

	public static int ic_edf_confirmation = 2131231223;

	public static int ic_edf_error = 2131231224;

	public static int ic_edf_failure = 2131231225;

	public static int ic_edf_informations = 2131231226;

}
