package com.zalvonex.edfdata.repository.bill.model

/** Identity of the account holder (titulaire): names, civility and birth date as sent. */
data class IdentityEntity(
    val lastName: String,
    val firstName: String,
    val civility: String,
    val ownerBirthDate: String
)
