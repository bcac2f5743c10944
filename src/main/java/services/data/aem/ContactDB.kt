/*
 * Holds one stored contact entry: every text field may be null, while the web-offer flag and the
 * display order are always present.
 */
package services.data.aem

data class ContactDB(
    val callCost: String?,
    val category: String?,
    val description: String?,
    val phoneNumber: String?,
    val schedule: String?,
    val scheduleCloseMessage: String?,
    val scheduleEndDay: String?,
    val scheduleStartHour: String?,
    val scheduleEndHour: String?,
    val scheduleStartDay: String?,
    val type: String?,
    val url: String?,
    val hideWebOffer: Boolean,
    val contactOrder: Long
)
