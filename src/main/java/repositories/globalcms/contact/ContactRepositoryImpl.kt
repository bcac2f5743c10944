/*
 * Syncs contacts by giving a shared sync helper the remote fetch, the stored contacts stream and a
 * save callback, then runs that flow on the IO dispatcher.
 */
package repositories.globalcms.contact

import domains.contact.spi.ContactDataStore
import domains.contact.spi.ContactRepository
import domains.contact.spi.ContactsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import services.utils.syncContactsFlow

class ContactRepositoryImpl(
    private val store: ContactDataStore,
    private val request: ContactsRequest
) : ContactRepository {

    /**
     * The fetchContacts and contactsFlow arguments are evaluated on every syncContacts call, and
     * flowOn moves only the upstream work to IO.
     */
    override fun syncContacts(forceRefresh: Boolean): Flow<Unit> = syncContactsFlow(
        forceRefresh = forceRefresh,
        fetch = request.fetchContacts(),
        readRemote = store.contactsFlow(),
        saveRemote = { store.saveContacts(it) },
    ).flowOn(Dispatchers.IO)
}
