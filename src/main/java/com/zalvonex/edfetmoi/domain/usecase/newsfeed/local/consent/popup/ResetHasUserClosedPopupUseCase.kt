package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfdata.repository.consent.local.ConsentPopupDataStore
import io.reactivex.Completable

/**
 * Forgets that the user closed the consent popup, so that it may be offered again.
 */
class ResetHasUserClosedPopupUseCase : INewsFeedDomainContract.ResetHasUserClosedPopupUseCase {

    fun execute(): Completable = Completable.fromAction {
        ConsentPopupDataStore.hasUserClosedPopup = false
    }
}
