package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zentatix.lib.consent.TCConsent
import io.reactivex.Completable

/** Saves the given consents (consent key to "1" accepted or "0" refused) in the consent module. */
open class UpdateCookiesConsentsUseCase {

    open fun execute(consents: Map<String, String>): Completable =
        Completable.fromAction { TCConsent.getInstance().saveConsent(consents) }
}
