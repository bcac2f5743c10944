/*
 * Converts each emitted list of ContactDB rows into a list of ContactEntity values, in the same
 * order, and forwards it to the downstream collector.
 */
package services.data.cms.contact

import domains.contact.entities.ContactEntity
import domains.contact.entities.ContactType

import kotlinx.coroutines.flow.FlowCollector

import services.data.cms.ContactDB

internal class ContactsMappedCollector(
    private val downstream: FlowCollector<List<ContactEntity>>,
) : FlowCollector<List<ContactDB>> {
    override suspend fun emit(value: List<ContactDB>) =
        downstream.emit(value.map {
            // A null type becomes ContactType.OTHER. A stored name that matches no ContactType
            // constant makes valueOf throw IllegalArgumentException, which ends the collection.
            // The contactOrder value narrows from Long to Int.
            ContactEntity(
                callCost = it.callCost,
                category = it.category,
                description = it.description,
                phoneNumber = it.phoneNumber,
                schedule = it.schedule,
                scheduleCloseMessage = it.scheduleCloseMessage,
                scheduleEndDay = it.scheduleEndDay,
                scheduleStartHour = it.scheduleStartHour,
                scheduleEndHour = it.scheduleEndHour,
                scheduleStartDay = it.scheduleStartDay,
                type = it.type?.let { ContactType.valueOf(it) } ?: ContactType.OTHER,
                url = it.url,
                hideWebOffer = it.hideWebOffer,
                contactOrder = it.contactOrder.toInt()
            )
        }
        )
}
