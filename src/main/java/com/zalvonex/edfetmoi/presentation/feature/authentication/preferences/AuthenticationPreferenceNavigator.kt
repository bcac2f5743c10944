package com.zalvonex.edfetmoi.presentation.feature.authentication.preferences

import android.content.Context
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/**
 * Navigator of the sign-in preferences screen: opens its screens over the current one (see [BaseNavigator]).
 * Built by Koin with the application context, like [com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationNavigator].
 */
class AuthenticationPreferenceNavigator(private val context: Context? = null) : BaseNavigator()
