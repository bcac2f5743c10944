/*
 * Contact entry whose descriptive fields are all optional strings defaulting to null, while type,
 * web-offer visibility and order must be supplied; type is the only property that can be
 * reassigned.
 */
package domains.contact.entities

data class ContactEntity (
    val callCost: String? = null,
    val category: String? = null,
    val description: String? = null,
    val phoneNumber: String? = null,
    val schedule: String? = null,
    val scheduleCloseMessage: String? = null,
    val scheduleEndDay: String? = null,
    val scheduleStartHour: String? = null,
    val scheduleEndHour: String? = null,
    val scheduleStartDay: String? = null,
    var type: ContactType,
    val url: String? = null,
    val hideWebOffer: Boolean,
    val contactOrder: Int
)
