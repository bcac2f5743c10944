package domains.contact.spi;

/**
 * Declares no methods; an implementing class needs no extra code.
 */
public interface ContactDataStore {
}
