/*
 * Exposes the ZENFLEX redirection URL entry as a shared constant for this view.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex;

import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;

abstract class ZenFlexOptionViewConstants {

	public static final EDFRedirectionUrl redirectionUrl = EDFRedirectionUrl.ZENFLEX;

}
