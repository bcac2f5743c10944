package com.zalvonex.edfdata.repository.bill.model

/** Identity of the co-holder (co-titulaire); both names are empty when there is none. */
data class IdentityPartEntity(
    val lastName: String,
    val firstName: String
)
