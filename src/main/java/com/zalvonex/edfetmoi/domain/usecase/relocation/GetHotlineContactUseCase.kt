package com.zalvonex.edfetmoi.domain.usecase.relocation

import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase
import timber.log.Timber

/**
 * The customer service hotline the screens offer to call (moving, payment modes): the first line
 * with a number in the hotline category of the contacts. Read at once, as its callers need it
 * while they build their state; null when the contacts give none or cannot be read.
 */
open class GetHotlineContactUseCase @JvmOverloads constructor(
    private val getContactsUseCase: GetContactsUseCase = GetContactsUseCase()
) {

    open fun execute(): ContactEntity? =
        try {
            getContactsUseCase.execute(HOTLINE_CATEGORY)
                .blockingFirst(emptyList())
                .firstOrNull { !it.phoneNumber.isNullOrBlank() }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }

    operator fun invoke(): ContactEntity? = execute()

    companion object {
        /** Contacts category of the hotline. */
        const val HOTLINE_CATEGORY = "Hotline"
    }
}
