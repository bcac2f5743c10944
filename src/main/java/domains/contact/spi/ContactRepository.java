package domains.contact.spi;

import domains.contact.entities.ContactEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The contacts, kept on the device and refreshed from the CMS.
 */
public interface ContactRepository {

    /**
     * The contacts: the kept ones, or the CMS's when asked to refresh or when none are kept (the
     * CMS's are kept in turn).
     */
    Flow<List<ContactEntity>> fetchContacts(boolean isRefresh);
}
