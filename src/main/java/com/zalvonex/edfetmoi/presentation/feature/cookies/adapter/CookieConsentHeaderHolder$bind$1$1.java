package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter;

import com.zalvonex.edfetmoi.common.custom.InternalLinkMovementMethod;

// Handles clicks on links shown in the cookie consent header
public final class CookieConsentHeaderHolder$bind$1$1 implements InternalLinkMovementMethod.OnLinkClickedListener {
	public final CookieConsentHeaderHolder holder;

	/**
	 * Keeps the holder it was created for, so link clicks can reach that holder.
	 */
	public CookieConsentHeaderHolder$bind$1$1(CookieConsentHeaderHolder holder) {
		this.holder = holder;
	}
}
