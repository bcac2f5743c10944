/*
 * Declares no methods and serves only as a shared type name.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter;

public interface ICookieItem {}
