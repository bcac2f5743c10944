package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfdata.repository.consent.local.ConsentPopupDataStore
import io.reactivex.functions.Action

/**
 * The news feed opens with the consent popup's "closed by the user" flag cleared, so the popup may
 * show again (what ResetHasUserClosedPopupUseCase does, written straight to its store).
 */
internal class ResetHasUserClosedPopupAction : Action {
    override fun run() {
        ConsentPopupDataStore.hasUserClosedPopup = false
    }
}
