package com.zalvonex.edfdata.repository.contact.model

/**
 * One row of the contacts screen: a phone line (number, cost of the call, opening hours and the
 * message shown when closed), a web page or an e-mail form, or one of the synthetic REQUEST and
 * CLAIM rows the screen adds. Rows are shown by ascending rank; a fixed row is not clickable. A
 * bank-holiday row (isJourFerie) is closed on such days; waitingTimesURL names the file of the
 * line's waiting times.
 */
class ContactEntity(
    var type: ContactCellType = ContactCellType.OTHER,
    var rank: Int = 0,
    var category: String? = null,
    var description: String? = null,
    var phoneNumber: String? = null,
    var callCost: String? = null,
    var schedule: String? = null,
    var scheduleCloseMessage: String? = null,
    var url: String? = null,
    var fixed: Boolean = false,
    var isJourFerie: Boolean = false,
    var waitingTimesURL: String? = null
)
