/*
 * Declares no methods. The cookies fragment injector resolves its view model under this contract
 * type.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies;

public interface IEditCookiesConsentContract$ViewModel {}
