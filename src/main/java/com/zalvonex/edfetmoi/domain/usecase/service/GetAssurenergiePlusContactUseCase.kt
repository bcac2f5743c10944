package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfdata.repository.contact.IContactRepository
import toothpick.ktp.KTP

/**
 * Gives the contact of the home-insurance service: its callers read the lines of the service's
 * category from [contactRepository] (the contact repository of the root scope).
 */
class GetAssurenergiePlusContactUseCase {

    val contactRepository: IContactRepository
        get() = KTP.openRootScope().getInstance(IContactRepository::class.java)
}
