/*
 * Creates GetProfileConsentViewStateUseCase for Koin and fills all nine constructor parameters
 * from the calling scope: the selected trade agreement, the consent lookup, the consent list, five
 * consent-cell use cases and the cookies consent configuration.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetConsentListUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetCookieConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetGazparConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetLinkyConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetMistralConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetProfileConsentViewStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetProfileConsentViewStateFactory : (Scope, ParametersHolder) -> GetProfileConsentViewStateUseCase {
    /**
     * Named arguments resolve in the written order, so a type without a Koin definition makes the
     * call throw before the use case exists. If consentListUseCase comes from
     * GetConsentListFactory, it in turn needs a ConsentsListRepository reachable from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetProfileConsentViewStateUseCase(
        selectedTradeAgreementUseCase = scope.get(),
        consentUseCase = scope.get(),
        consentListUseCase = scope.get(),
        linkyConsentCellUseCase = scope.get(),
        gazparConsentCellUseCase = scope.get(),
        cookieConsentCellUseCase = scope.get(),
        notificationConsentCellUseCase = scope.get(),
        mistralConsentCellUseCase = scope.get(),
        cookiesConsentsConfigurationUseCase= scope.get()
    )

    companion object {
        val instance = GetProfileConsentViewStateFactory()
    }
}
