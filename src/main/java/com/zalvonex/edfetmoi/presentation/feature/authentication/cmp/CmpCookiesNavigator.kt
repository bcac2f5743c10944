package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import android.content.Context
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/**
 * Navigator of the cookie consent (CMP) screen shown at sign-in: opens its screens over the current one (see [BaseNavigator]).
 * Built by Koin with the application context, like [com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationNavigator].
 */
class CmpCookiesNavigator(private val context: Context? = null) : BaseNavigator()
