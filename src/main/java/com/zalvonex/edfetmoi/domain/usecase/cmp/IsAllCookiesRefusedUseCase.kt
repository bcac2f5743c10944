package com.zalvonex.edfetmoi.domain.usecase.cmp

import android.content.Context
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zentatix.lib.consent.TCConsentAPI
import io.reactivex.Single

/**
 * Whether the user refused every cookie category of the consent configuration: each category's
 * consent key ("PRIVACY_CAT_" and its id) is missing from the categories the consent module reports as
 * accepted. False while the cookie-consent module is off or the user has not answered it yet.
 * Built bare, it reads the configuration and the module switch through use cases of its own.
 */
open class IsAllCookiesRefusedUseCase(val context: Context) {

    protected open val getCookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase =
        GetCookiesConsentsConfigurationUseCase()

    protected open val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase =
        IsConsentCookiesModuleCmpActiveUseCase()

    fun execute(): Single<Boolean> =
        if (!isConsentCookiesModuleCmpActiveUseCase.execute() || !TCConsentAPI.isConsentAlreadyGiven(context)) {
            Single.just(false)
        } else {
            getCookiesConsentsConfigurationUseCase.execute().map { configuration ->
                val acceptedCategories = TCConsentAPI.getAcceptedCategories(context)
                configuration.categories.none {
                    acceptedCategories.contains(GetCookieItemsUseCase.CATEGORY_PREFIX + it.cookieCategoryId)
                }
            }
        }
}

class IsAllCookiesRefusedUseCaseImpl(
    context: Context,
    override val getCookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase,
    override val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase,
    enablerConfigurationRepository: EnablerConfigurationRepository
) : IsAllCookiesRefusedUseCase(context) {

    init {
        isConsentCookiesModuleCmpActiveUseCase.repository = enablerConfigurationRepository
    }
}
