/*
 * Serves contacts by handing a network fetch, a cached read and a save function to
 * fetchCacheOrNetwork, with forceRefresh passed through unchanged, and runs the resulting flow on
 * the IO dispatcher.
 */
package repositories.misc.contact

import domains.contact.spi.ContactDataStore
import domains.contact.spi.ContactRepository
import domains.contact.spi.ContactsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import services.data.aem.contact.ContactSqliteDataStore
import services.network.aem.contacts.ContactsRequestImpl
import services.utils.fetchCacheOrNetwork

class ContactRepositoryImpl (
    private val dataStore: ContactDataStore,
    private val request: ContactsRequest
    ) : ContactRepository {
    /**
     * The casts need the injected request and data store to be ContactsRequestImpl and
     * ContactSqliteDataStore, or the call throws ClassCastException.
     */
    override fun fetchContacts(forceRefresh: Boolean) =
        fetchCacheOrNetwork(
            forceRefresh,
            (request as ContactsRequestImpl).getContacts(),
            (dataStore as ContactSqliteDataStore).getContacts(),
            (dataStore as ContactSqliteDataStore)::saveContacts
        ).flowOn(Dispatchers.IO)
}
