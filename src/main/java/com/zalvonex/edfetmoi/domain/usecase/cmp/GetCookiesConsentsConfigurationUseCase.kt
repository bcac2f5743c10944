package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsConfiguration
import io.reactivex.Single

/** The consent configuration: the app's cookie categories (audience measurement and personalisation). */
class GetCookiesConsentsConfigurationUseCase {

    fun execute(): Single<CookiesConsentsConfiguration> = Single.fromCallable {
        CookiesConsentsConfiguration(
            BuildCookiesAcceptedOrRefusedHashMapUseCase.CATEGORIES.map { CookiesConsentsConfiguration.Category(it) }
        )
    }
}
