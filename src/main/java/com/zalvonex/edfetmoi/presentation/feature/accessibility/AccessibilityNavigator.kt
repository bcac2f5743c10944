package com.zalvonex.edfetmoi.presentation.feature.accessibility

import android.content.Context
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/**
 * Navigator of the accessibility screen: opens its screens over the current one (see [BaseNavigator]).
 * Built by Koin with the application context, like [com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationNavigator].
 */
class AccessibilityNavigator(private val context: Context? = null) : BaseNavigator()
