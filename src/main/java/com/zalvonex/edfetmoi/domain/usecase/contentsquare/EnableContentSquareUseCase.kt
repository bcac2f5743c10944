package com.zalvonex.edfetmoi.domain.usecase.contentsquare

import io.reactivex.Completable

/**
 * Turns the session-analytics collection on (the user accepted audience measurement). The analytics SDK is not part of this build; the
 * choice is kept for it (ContentSquareConsent).
 */
class EnableContentSquareUseCase {

    fun execute(): Completable = Completable.fromAction { ContentSquareConsent.isEnabled = true }

    /** Same as execute. */
    fun buildCompletable(): Completable = execute()
}
