package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase

/**
 * The portal is told it is opened from the app; the installation's tracking id is only passed on
 * when the cookie consents are managed by the consent module, which then carries the user's choice
 * to the portal.
 */
class GetCpTrackingParameterStringUseCaseImpl(
    private val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase
) : GetCpTrackingParameterStringUseCase {

    override fun execute(): String {
        val parameters = mutableListOf("${AddCpTagParametersToUriUseCase.APP_VIEW_PARAMETER}=${AppViewType.EXTERNALBROWSER.value}")
        if (isConsentCookiesModuleCmpActiveUseCase.execute()) {
            parameters += "${AddCpTagParametersToUriUseCase.TRACKING_ID_PARAMETER}=${TrackingUtils.getTrackingId()}"
        }
        return parameters.joinToString("&")
    }
}
