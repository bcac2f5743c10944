package com.zalvonex.edfetmoi.domain.usecase.notification

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import io.reactivex.Single

/**
 * Whether the notification suggestion shows its "see more" button, which opens the details of the
 * notification cookie: only when the cookie consent offers that category. Built bare, it reads
 * the configuration through use cases of its own.
 */
open class IsSeeMoreButtonAvailableUseCase() {

    /** With the consent configuration and the category check of the DI factory. */
    constructor(
        getCookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase,
        getNotificationCookieCategoryAvailableUseCase: GetNotificationCookieCategoryAvailableUseCase
    ) : this() {
        this.getCookiesConsentsConfigurationUseCase = getCookiesConsentsConfigurationUseCase
        injectedCategoryAvailableUseCase = getNotificationCookieCategoryAvailableUseCase
    }

    var getCookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase = GetCookiesConsentsConfigurationUseCase()

    private var injectedCategoryAvailableUseCase: GetNotificationCookieCategoryAvailableUseCase? = null

    protected open val getNotificationCookieCategoryAvailableUseCase: GetNotificationCookieCategoryAvailableUseCase
        get() = injectedCategoryAvailableUseCase
            ?: GetNotificationCookieCategoryAvailableUseCase(getCookiesConsentsConfigurationUseCase)

    fun execute(): Single<Boolean> = getNotificationCookieCategoryAvailableUseCase.execute()

    operator fun invoke(): Single<Boolean> = execute()
}

/** [IsSeeMoreButtonAvailableUseCase] with the category check taken from Koin. */
class IsSeeMoreButtonAvailableUseCaseImpl : IsSeeMoreButtonAvailableUseCase(), org.koin.core.component.KoinComponent {

    override val getNotificationCookieCategoryAvailableUseCase: GetNotificationCookieCategoryAvailableUseCase =
        getKoin().get()
}
