package com.zalvonex.edfetmoi.domain.usecase.common

import android.net.Uri
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType

/**
 * Marks an address of the customer portal as opened from the app: how it is shown (in the app's
 * WebView or in the browser) and the installation's tracking id are added as query parameters.
 */
class AddCpTagParametersToUriUseCase {

    fun execute(builder: Uri.Builder, appViewType: AppViewType) {
        builder.appendQueryParameter(APP_VIEW_PARAMETER, appViewType.value)
        builder.appendQueryParameter(TRACKING_ID_PARAMETER, TrackingUtils.getTrackingId())
    }

    operator fun invoke(builder: Uri.Builder, appViewType: AppViewType) = execute(builder, appViewType)

    fun addCpTagParameters(builder: Uri.Builder, appViewType: AppViewType) = execute(builder, appViewType)

    companion object {
        const val APP_VIEW_PARAMETER = "app_view"
        const val TRACKING_ID_PARAMETER = "app_tracking_id"
    }
}
