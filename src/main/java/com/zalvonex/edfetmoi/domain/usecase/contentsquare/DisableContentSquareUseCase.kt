package com.zalvonex.edfetmoi.domain.usecase.contentsquare

import io.reactivex.Completable

/**
 * Turns the session-analytics collection off (no consent to audience measurement). The analytics SDK is not part of this build; the
 * choice is kept for it (ContentSquareConsent).
 */
class DisableContentSquareUseCase {

    fun execute(): Completable = Completable.fromAction { ContentSquareConsent.isEnabled = false }

    /** Same as execute. */
    fun buildCompletable(): Completable = execute()
}
