/*
 * Carries a single description string and implements ICookieItem, so ICookieItem lists can hold
 * it.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter

data class CookieHeader(val description: String) : ICookieItem
