package com.zalvonex.edfetmoi.domain.usecase.deeplink

import com.zalvonex.edfdata.repository.deeplink.DeeplinkDataStore

/**
 * Reads the destination of the link the app was opened with.
 * Toothpick fills [deeplinkDataStore]; Koin makes it with a store of its own (they share the
 * pending deep link).
 */
class GetDeeplinkUseCase {

    @JvmField
    var deeplinkDataStore: DeeplinkDataStore = DeeplinkDataStore()

    val deeplinkRepository: DeeplinkDataStore
        get() = deeplinkDataStore

    /** The pending destination; null when there is none. */
    val deeplink
        get() = deeplinkDataStore.getDeeplink()
}
