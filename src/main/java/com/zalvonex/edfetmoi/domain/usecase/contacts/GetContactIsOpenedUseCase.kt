package com.zalvonex.edfetmoi.domain.usecase.contacts

import com.zalvonex.edfdata.repository.contact.model.ContactEntity

/**
 * Whether a phone line can be called now. The contact data carry a close message only while the
 * line is closed, so a line without one is open.
 */
class GetContactIsOpenedUseCase {

    fun isOpened(contact: ContactEntity): Boolean = contact.scheduleCloseMessage.isNullOrBlank()

    /** [isOpened] under the name the payment schedule screen uses. */
    fun execute(contact: ContactEntity): Boolean = isOpened(contact)

    /** [isOpened] for a contact that may be missing: no contact, no open line. */
    fun isContactOpened(contact: ContactEntity?): Boolean = contact != null && isOpened(contact)
}
