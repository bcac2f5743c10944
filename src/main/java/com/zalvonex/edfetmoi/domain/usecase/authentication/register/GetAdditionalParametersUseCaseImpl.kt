package com.zalvonex.edfetmoi.domain.usecase.authentication.register

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedCpTrackingParameterUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedIdEcUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase

/**
 * The extra parameters of the sign-in and sign-up requests: the path taken (login or register),
 * the app's user agent, the portal's tracking parameters (only when the cookie consents are managed
 * by the consent module) and, on login, the customer area id of the user last signed in, when
 * there is one.
 */
class GetAdditionalParametersUseCaseImpl(
    private val getEncodedCpTrackingParameterUseCase: GetEncodedCpTrackingParameterUseCase,
    private val getUserAgentUseCase: GetUserAgentUseCase,
    private val getEncodedIdEcUseCase: GetEncodedIdEcUseCase,
    private val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase
) : GetAdditionalParametersUseCase {

    override fun execute(sourceParameter: GetAdditionalParametersUseCase.SourceParameter): Map<String, String> {
        val parameters = linkedMapOf(
            SOURCE to sourceParameter.name.lowercase(),
            USER_AGENT to getUserAgentUseCase.execute()
        )
        if (isConsentCookiesModuleCmpActiveUseCase.execute()) {
            parameters[CP_TRACKING] = getEncodedCpTrackingParameterUseCase.execute()
        }
        if (sourceParameter == GetAdditionalParametersUseCase.SourceParameter.LOGIN) {
            getEncodedIdEcUseCase.execute()?.let { parameters[ID_EC] = it }
        }
        return parameters
    }

    private companion object {
        const val SOURCE = "source"
        const val USER_AGENT = "user_agent"
        const val CP_TRACKING = "cp_tracking"
        const val ID_EC = "id_ec"
    }
}
