package com.zalvonex.edfetmoi.domain.usecase.contactsservice

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity

/**
 * Whether a service's customer line can be called now. The contact data carry a close message
 * only while the line is closed, so a line without one is open.
 */
class IsContactServiceOpenedUseCase {

    fun isOpened(contactService: ContactServiceEntity): Boolean = contactService.scheduleCloseMessage.isNullOrBlank()
}
