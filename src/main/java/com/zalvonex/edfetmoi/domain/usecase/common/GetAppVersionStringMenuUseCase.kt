/*
 * Fills the menu_version_number string resource with the build's version name, formatted in the
 * app's locale.
 */
package com.zalvonex.edfetmoi.domain.usecase.common

import android.content.Context
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * The app-version line of the menu ("Version x.y.z").
 */
class GetAppVersionStringMenuUseCase {

    /**
     * Read at construction, so Toothpick's app context must exist before this use case is built.
     */
    val context: Context = ToothpickUtils.getAppContext()

    fun execute(): String =
        String.format(GlobalConstants.LOCALE, context.getString(R.string.menu_version_number), AppBuildConfig.VERSION_NAME)
}
