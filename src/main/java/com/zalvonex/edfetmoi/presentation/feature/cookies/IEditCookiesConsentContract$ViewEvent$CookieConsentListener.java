/*
 * An empty listener interface that declares no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies;

public interface IEditCookiesConsentContract$ViewEvent$CookieConsentListener {}
