package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsConfiguration
import com.zentatix.lib.consent.TCPrivacyUIManager
import io.reactivex.Single

/** The consent configuration: the cookie categories of the consent module's privacy configuration (privacy.json). */
class GetCookiesConsentsConfigurationUseCase {

    fun execute(): Single<CookiesConsentsConfiguration> = Single.fromCallable {
        CookiesConsentsConfiguration(
            TCPrivacyUIManager(null).privacyJson?.categories.orEmpty().map { CookiesConsentsConfiguration.Category(it.id.toString(), it.isMandatory) }
        )
    }
}
