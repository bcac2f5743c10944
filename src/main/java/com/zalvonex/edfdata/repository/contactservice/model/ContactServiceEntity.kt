package com.zalvonex.edfdata.repository.contactservice.model

/**
 * A customer service line of a subscribed service (e.g. the breakdown assistance): its name and
 * category, phone number, price of the call, opening hours and the message shown when closed.
 */
data class ContactServiceEntity(
    val name: String?,
    val category: String?,
    val phoneNumber: String?,
    val price: String?,
    val schedule: String?,
    val scheduleCloseMessage: String?
)
