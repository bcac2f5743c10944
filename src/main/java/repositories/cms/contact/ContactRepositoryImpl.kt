package repositories.cms.contact

import domains.contact.spi.ContactDataStore
import domains.contact.spi.ContactRepository
import domains.contact.spi.ContactsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import services.data.cms.contact.ContactSqliteDataStore
import services.network.cms.contacts.ContactsRequestImpl

/**
 * fetchContacts casts both arguments, so dataStore must be a ContactSqliteDataStore and request a
 * ContactsRequestImpl, or a ClassCastException is thrown.
 */
class ContactRepositoryImpl(
    private val dataStore: ContactDataStore,
    private val request: ContactsRequest
) : ContactRepository {

    /**
     * Returns a flow of contacts.
     * Every list of contacts received from the remote server is saved to the local database before it is emitted.
     * If forceReload is false, the contacts of the local database are emitted and the remote server is only
     * asked while the local list is empty. Otherwise the contacts come from the remote server.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun fetchContacts(forceReload: Boolean) = run {
        // Request a list of contacts from the remote server
        val contactsFlow = (request as ContactsRequestImpl).contacts

        // Local flow of contacts from the database
        val localContactsFlow = (dataStore as ContactSqliteDataStore).getContacts()

        // Save each list from the remote server to the local database, then emit it
        val remoteContactsFlow = contactsFlow.flatMapLatest { contacts ->
            (dataStore as ContactSqliteDataStore).saveContacts(contacts)
            // This list is emitted only after saveContacts returns, so the database holds it
            // before collectors see it.
            flowOf(contacts)
        }

        // If forceReload is false, use the local contacts and fall back to the remote server when they are empty
        if (!forceReload) {
            // Each local emission cancels the inner flow started for the previous one, so the
            // remote flow is collected only while the latest local list is empty.
            localContactsFlow.flatMapLatest { contacts ->
                if (contacts.isEmpty()) remoteContactsFlow else flowOf(contacts)
            }
        } else {
            remoteContactsFlow
        }
    }.flowOn(Dispatchers.IO)
}
