package com.zalvonex.edfdata.repository.cookies

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the cookie-consent module (CMP) is on, as the CMS enabler list says. The screens ask it
 * under several names (the module is active, the cookies view shows, cookies are managed): all
 * give the same answer.
 */
class CmpRepository(val enablerConfigurationRepository: EnablerConfigurationRepository = EnablerConfigurationRepository()) {

    fun isCmpActive(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsConsentCookiesModuleCmpActive()).isEnable

    fun shouldShowCookies(): Boolean = isCmpActive()

    fun isCookiesEnabled(): Boolean = isCmpActive()
}
