package com.zalvonex.edfetmoi.domain.usecase.deeplink

import com.zalvonex.edfdata.repository.deeplink.DeeplinkDataStore

/**
 * Keeps the destination of the link the app was opened with, until the main shell opens it.
 * Toothpick fills [deeplinkDataStore]; Koin makes it with a store of its own (they share the
 * pending deep link).
 */
class SaveDeeplinkUseCase {

    @JvmField
    var deeplinkDataStore: DeeplinkDataStore = DeeplinkDataStore()

    val deeplinkRepository: DeeplinkDataStore
        get() = deeplinkDataStore
}
