package com.zalvonex.edfetmoi.presentation.common.base

import android.content.Context
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * The application's context as the screens reach it through their navigator, for the texts their
 * error dialogs show. A navigator that holds a context of its own keeps using it (members win).
 */
val BaseNavigator.context: Context
    get() = ToothpickUtils.getContext()
