package com.zalvonex.edfetmoi.domain.data.relocation

import com.zalvonex.edfdata.repository.contact.model.ContactEntity

/**
 * State of the moving screen: loading, or its content (the hotline to call, whether the device can
 * call it, and the remote switches that show the screen's blocks).
 */
sealed class RelocationViewState {

    object Loading : RelocationViewState()

    data class Content(
        val hotlineContact: ContactEntity?,
        val hasTelephonyOrSkype: Boolean,
        val isMiseEnServiceActive: Boolean,
        val isSubscribedToDigiwatt: Boolean,
        val isAssistantDemenagementAfficheActive: Boolean
    ) : RelocationViewState()
}
