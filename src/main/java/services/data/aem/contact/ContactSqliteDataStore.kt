/*
 * Keeps contacts in the local ContactDB table. getContacts reads every row and turns it into
 * domain entities, and saveContacts replaces the table's whole contents with a new list. The type
 * column round-trips through the enum name, and the order column converts between Int and Long.
 */
package services.data.aem.contact

import domains.contact.entities.ContactEntity
import domains.contact.entities.ContactType
import domains.contact.spi.ContactDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

import services.data.aem.CmsDatabase
import services.data.aem.ContactDB

/**
 * ContactEntity local data store
 */
class ContactSqliteDataStore(private val database: CmsDatabase) : ContactDataStore {

    /**
     * The query runs when this method is called, not when the flow is collected, so a collector
     * sees the rows as they were at call time. The flow emits one list and then completes. An
     * empty table yields a flow that completes without emitting.
     */
    override fun getContacts(): Flow<List<ContactEntity>> {
        //Get stored values
        val contactsDB = database.contactQueries.selectAll().executeAsList()

        // Emit stored data only when the db has some.
        return if (contactsDB.isNotEmpty()) {
                flow {
                    // A null type falls back to OTHER, but a stored name that matches no
                    // ContactType makes valueOf throw during collection. contactOrder is narrowed
                    // from Long with toInt, which wraps values outside the Int range.
                    emit(contactsDB.map { contactDB ->
                        ContactEntity(
                            contactDB.callCost,
                            contactDB.category,
                            contactDB.description,
                            contactDB.phoneNumber,
                            contactDB.schedule,
                            contactDB.scheduleCloseMessage,
                            contactDB.scheduleEndDay,
                            contactDB.scheduleStartHour,
                            contactDB.scheduleEndHour,
                            contactDB.scheduleStartDay,
                            ContactType.valueOf(contactDB.type ?: ContactType.OTHER.name),
                            contactDB.url,
                            contactDB.hideWebOffer,
                            contactDB.contactOrder.toInt()
                        )
                    })
                }
            } else {
                emptyFlow()
            }
    }

    /**
     * Runs inside one transaction, so if any insert throws, the delete is rolled back and the old
     * rows remain. An empty list leaves the table empty. The lambda's contactDB holds an entity,
     * not a row. Nothing removes duplicates and the table has no key, so duplicates are stored as
     * given.
     */
    fun saveContacts(contacts: List<ContactEntity>) {
        val contactQueries = database.contactQueries
        contactQueries.transaction {
            contactQueries.deleteAll()
            contacts.forEach { contactDB ->
                contactQueries.save(
                    ContactDB( // Save to the database.
                        contactDB.callCost,
                        contactDB.category,
                        contactDB.description,
                        contactDB.phoneNumber,
                        contactDB.schedule,
                        contactDB.scheduleCloseMessage,
                        contactDB.scheduleEndDay,
                        contactDB.scheduleStartHour,
                        contactDB.scheduleEndHour,
                        contactDB.scheduleStartDay,
                        contactDB.type.name,
                        contactDB.url,
                        contactDB.hideWebOffer,
                        contactDB.contactOrder.toLong()
                    )
                )
            }
        }
    }
}
