package com.zalvonex.edfetmoi.domain.usecase.deeplink

import com.zalvonex.edfdata.repository.deeplink.DeeplinkDataStore

/**
 * Forgets the destination of the link the app was opened with, once it is opened.
 * Toothpick fills [deeplinkDataStore]; Koin makes it with a store of its own (they share the
 * pending deep link).
 */
class ClearDeeplinkUseCase {

    @JvmField
    var deeplinkDataStore: DeeplinkDataStore = DeeplinkDataStore()

    val deeplinkRepository: DeeplinkDataStore
        get() = deeplinkDataStore

    /** Forgets the pending deep link (a screen reached from it clears it once shown). */
    operator fun invoke() {
        deeplinkRepository.clear()
    }
}
