package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.content.Context
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/** The app's context, for the home navigators' texts (screen titles). */
internal val context: Context
    get() = ToothpickUtils.getAppContext()
