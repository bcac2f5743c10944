package com.zalvonex.edfdata.repository.contact

import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity

/** The customer service line of this contact row (its description names the service). */
fun ContactEntity.toContactService(): ContactServiceEntity =
    ContactServiceEntity(
        name = description,
        category = category,
        phoneNumber = phoneNumber,
        price = callCost,
        schedule = schedule,
        scheduleCloseMessage = scheduleCloseMessage
    )
