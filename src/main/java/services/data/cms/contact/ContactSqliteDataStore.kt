/*
 * Writes domain contacts into the ContactDB table through the contact queries of a CmsDatabase,
 * converting each ContactEntity into a row.
 */
package services.data.cms.contact

import domains.contact.entities.ContactEntity
import domains.contact.spi.ContactDataStore

import services.data.cms.CmsDatabase
import services.data.cms.ContactDB

internal class ContactSqliteDataStore(
    private val cmsDatabase: CmsDatabase,
) : ContactDataStore {
    // Replaces all stored contacts in a single transaction.
    override fun saveContacts(contacts: List<ContactEntity>) =
        cmsDatabase.contactQueries.transaction {
            // Deleting inside the same transaction means an empty list leaves the table empty. A
            // failure partway through rolls back to the previous contacts. Without the delete,
            // rows would pile up, since ContactDB has no key to reject duplicates.
            cmsDatabase.contactQueries.deleteAll()
            contacts.forEach {
                // The type is stored as the enum constant's name, which ContactsMappedCollector
                // turns back into a ContactType with valueOf, and contactOrder widens from Int to
                // Long.
                cmsDatabase.contactQueries.save(
                        ContactDB(callCost = it.callCost,
                            category = it.category,
                            description = it.description,
                            phoneNumber = it.phoneNumber,
                            schedule = it.schedule,
                            scheduleCloseMessage = it.scheduleCloseMessage,
                            scheduleEndDay = it.scheduleEndDay,
                            scheduleStartHour = it.scheduleStartHour,
                            scheduleEndHour = it.scheduleEndHour,
                            scheduleStartDay = it.scheduleStartDay,
                            type = it.type.name,
                            url = it.url,
                            hideWebOffer = it.hideWebOffer,
                            contactOrder = it.contactOrder.toLong()
                        )
                )
            }
        }
}
