package domains.contact.spi;

import domains.contact.entities.ContactEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The contacts kept on the device.
 */
public interface ContactDataStore {

    /**
     * The kept contacts, again each time they change.
     */
    Flow<List<ContactEntity>> getContacts();
}
