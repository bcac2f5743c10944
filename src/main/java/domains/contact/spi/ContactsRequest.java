package domains.contact.spi;

import domains.contact.entities.ContactEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The CMS request of the contacts.
 */
public interface ContactsRequest {

    /**
     * The contacts that the CMS lists.
     */
    Flow<List<ContactEntity>> getContacts();
}
