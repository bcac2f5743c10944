package com.zalvonex.edfetmoi.presentation.feature.about.cmp

import android.content.Context
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/**
 * Navigator of the cookies screen of the About section: opens its screens over the current one (see [BaseNavigator]).
 * Built by Koin with the application context, like [com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationNavigator].
 */
class CookiesNavigator(private val context: Context? = null) : BaseNavigator()
