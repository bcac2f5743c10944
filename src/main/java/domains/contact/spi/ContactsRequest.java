package domains.contact.spi;

/**
 * Declares no methods, so any class can implement it without code.
 */
public interface ContactsRequest {
}
